/*
 * Pairs a price group code with its array of summary entries; the constructor and setter store the
 * array reference as passed.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

public class PerformanceIndicatorModel {
    /**
     * Package-private fields, so other classes in this package can read them directly.
     */
    String priceGroup;
    SummaryModel[] summary;

    public PerformanceIndicatorModel(String priceGroup, SummaryModel[] summary) {
        this.priceGroup = priceGroup;
        this.summary = summary;
    }

    public PerformanceIndicatorModel() {
    }

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public SummaryModel[] getSummary() {
        return summary;
    }

    public void setSummary(SummaryModel[] summary) {
        this.summary = summary;
    }
}
