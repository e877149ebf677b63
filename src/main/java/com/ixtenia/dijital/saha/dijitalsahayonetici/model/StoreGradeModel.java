package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Store grade of a price group with its filter check state. The checked flag reads and writes
 * under the one key isChecked, so a saved filter restores it.
 */
public class StoreGradeModel implements Serializable {

    private String sgId;
    private String description;
    private boolean isChecked = false;

    public String getSgId() {
        return sgId;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    @JsonProperty("isChecked")
    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
