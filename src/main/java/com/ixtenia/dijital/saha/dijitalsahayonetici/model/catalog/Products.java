/*
 * Holds two maps keyed by string, one of ComboItem entries and one of ProductItem entries. The
 * product map's field is named productsList, but its accessors are getProductList and
 * setProductList. Tools that bind by property name therefore see productList.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import java.util.Map;

public class Products {

    private Map<String, ComboItem> comboList;
    private Map<String, ProductItem> productsList;

    public Map<String, ComboItem> getComboList() {
        return comboList;
    }

    public Map<String, ProductItem> getProductList() {
        return productsList;
    }

    public void setComboList(Map<String, ComboItem> comboList) {
        this.comboList = comboList;
    }

    public void setProductList(Map<String, ProductItem> productsList) {
        this.productsList = productsList;
    }
}
