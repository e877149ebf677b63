package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

/**
 * The catalogue a PDF is requested for (id and name). Gson writes the fields as JSON keys.
 */
public class TestModel {

    private String id;
    private String description;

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
}
