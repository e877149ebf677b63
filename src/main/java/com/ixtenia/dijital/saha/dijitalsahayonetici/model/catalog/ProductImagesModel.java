package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

/**
 * A product image; the URL holds a {size} placeholder for the wanted width.
 */
public class ProductImagesModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
