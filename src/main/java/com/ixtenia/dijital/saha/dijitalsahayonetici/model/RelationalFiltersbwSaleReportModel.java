/*
 * Row that pairs directorship, region and sales manager ids with their descriptions, plus a
 * selection flag, as read from JSON.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * JSON properties with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelationalFiltersbwSaleReportModel {

    private String directorshipId;
    private String directorshipDescription;
    private String regionId;
    private String regionDescription;
    private String salesManagerId;
    private String salesManagerDescription;
    /**
     * Boxed Boolean that defaults to false, but JSON or setSelected can still store null. A caller
     * that unboxes getSelected() must therefore handle null.
     */
    private Boolean selected = false;

    public String getDirectorshipId() {
        return directorshipId;
    }

    public void setDirectorshipId(String directorshipId) {
        this.directorshipId = directorshipId;
    }

    public String getDirectorshipDescription() {
        return directorshipDescription;
    }

    public void setDirectorshipDescription(String directorshipDescription) {
        this.directorshipDescription = directorshipDescription;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionDescription() {
        return regionDescription;
    }

    public void setRegionDescription(String regionDescription) {
        this.regionDescription = regionDescription;
    }

    public String getSalesManagerId() {
        return salesManagerId;
    }

    public void setSalesManagerId(String salesManagerId) {
        this.salesManagerId = salesManagerId;
    }

    public String getSalesManagerDescription() {
        return salesManagerDescription;
    }

    public void setSalesManagerDescription(String salesManagerDescription) {
        this.salesManagerDescription = salesManagerDescription;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
