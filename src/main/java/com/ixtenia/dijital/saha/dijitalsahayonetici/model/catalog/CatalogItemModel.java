package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import java.io.Serializable;

/**
 * One hierarchy section of the catalogue PDF request: hierarchy id, its name and the materials
 * grouped under it. Gson writes the fields, so their names are the JSON keys.
 */
public class CatalogItemModel implements Serializable {

    private String id;
    private String description;
    private Object products;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getProducts() {
        return products;
    }

    public void setProducts(Object products) {
        this.products = products;
    }
}
