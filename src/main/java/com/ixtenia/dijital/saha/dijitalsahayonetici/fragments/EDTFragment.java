/*
 * Fragment that only stores the catalog material list passed to getInstance in catalogList,
 * replacing the empty default list, and returns false from addToStack; nothing here reads the
 * list.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.CatalogMaterialsModel;

import java.util.ArrayList;
import java.util.List;

public class EDTFragment   extends BaseFragment {
    List<CatalogMaterialsModel> catalogList=new ArrayList<>();
    public EDTFragment(){

    }

    public static EDTFragment getInstance(List<CatalogMaterialsModel> catalogList)
    {
        EDTFragment edtFragment=new EDTFragment();
        edtFragment.catalogList=catalogList;
        return edtFragment;
    }
    @Override
    public boolean addToStack() {
        return false;
    }
}
