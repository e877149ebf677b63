/*
 * Envelope that carries a list of CustomerExistOrNotModel entries under a single data property.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.util.List;

public class RequestCustomerExistOrNot {

    private List<CustomerExistOrNotModel> data;

    public List<CustomerExistOrNotModel> getData() {
        return data;
    }

    public void setData(List<CustomerExistOrNotModel> data) {
        this.data = data;
    }
}
