package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

/**
 * One technical detail line of a product: a header and its value text.
 */
public class ProductInfoModel {

    private String header;
    private String title;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
