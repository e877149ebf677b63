package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

/**
 * SDE as listed for search: id and display name only.
 */
public class SdePlainModel {

    private long id;

    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
