package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

/**
 * Response of the catalogue service's materials call: the products, keyed by id.
 */
public class YBPApi {

    private Products products;

    public Products getProducts() {
        return products;
    }

    public void setProducts(Products products) {
        this.products = products;
    }
}
