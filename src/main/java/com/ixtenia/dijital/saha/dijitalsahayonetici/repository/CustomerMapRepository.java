/*
 * LiveData holding the current filtered store list.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.repository;

import androidx.lifecycle.LiveData;

import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;

import java.util.List;

public class CustomerMapRepository extends LiveData<List<BaseStoreModel>> {
    /**
     * Sets null and then the list, so observers get two dispatches and must cope with a null value
     * in between.
     */
    public void setItems(List<BaseStoreModel> items) {
        setValue(null);
        setValue(items);
    }
}
