package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.util.Objects;

/**
 * A region together with the directorship it belongs to, taken from the relational sales-report
 * filter rows. Two entries are equal when both ids match, so the rows of several sales managers of
 * one region collapse into a single entry; descriptions and the selected flag play no part.
 */
public class RegionByDirectorshipModel {

    private String directorshipId;
    private String directorshipDescription;
    private String regionId;
    private String regionDescription;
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

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionByDirectorshipModel)) return false;
        RegionByDirectorshipModel other = (RegionByDirectorshipModel) o;
        return Objects.equals(directorshipId, other.directorshipId) && Objects.equals(regionId, other.regionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(directorshipId, regionId);
    }
}
