package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

/**
 * One entry of a sales-report filter definition (directorship, region, channel...): id, text and
 * whether it is picked in the filter. Every entry starts unselected.
 */
public class BaseDefinitionModel {

    private String id;

    private String description;

    private Boolean selected = false;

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

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
