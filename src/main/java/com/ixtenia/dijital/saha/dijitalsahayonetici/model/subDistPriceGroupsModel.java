/*
 * Describes one price group entry with a code, a description, a channel and a selection flag.
 * Jackson can fill it from JSON and skips any property the class does not declare.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class subDistPriceGroupsModel {

    /**
     * If the JSON has no selected property, the flag stays false. A JSON null or setSelected(null)
     * makes it null, so callers that unbox it to boolean should check for null first.
     */
    private Boolean selected = false;
    private  String priceGroup;
    private  String priceGroupDescription;
    private  String subDistChannel;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public String getPriceGroupDescription() {
        return priceGroupDescription;
    }

    public void setPriceGroupDescription(String priceGroupDescription) {
        this.priceGroupDescription = priceGroupDescription;
    }

    public String getSubDistChannel() {
        return subDistChannel;
    }

    public void setSubDistChannel(String subDistChannel) {
        this.subDistChannel = subDistChannel;
    }
}
