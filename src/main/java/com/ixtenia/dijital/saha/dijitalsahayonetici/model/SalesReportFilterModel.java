/*
 * Sales report filter made of a report type and unit plus optional dimension ids, where null means
 * that dimension is not filtered. One constructor copies another filter, one clears every
 * dimension, and one sets the first eight. isFiltered tells whether any of those eight is set.
 * setSelectedItem maps a drill-down level to the company or product group fields. Some fields use
 * different names in JSON through JsonProperty.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class SalesReportFilterModel implements Serializable {

    private String reportType, reportUnit;

    private String directorship;
    private String region;
    /**
     * Serialized and read as "sales-manager", not as the field name.
     */
    @JsonProperty("sales-manager")
    private String salesManager;

    @JsonProperty("subDistributionChannel")
    private String subChannel;

    private String company;

    /**
     * The three product group levels appear in JSON as pg1, pg2 and pg3.
     */
    @JsonProperty("pg1")
    private String productGroup1;
    @JsonProperty("pg2")
    private String productGroup2;
    @JsonProperty("pg3")
    private String productGroup3;

    @JsonProperty("centerManager")
    private String centerManager;
    @JsonProperty("specialDirectorship")
    private String specialDirectorship;
    @JsonProperty("priceGroup")
    private String priceGroup;

    private String centerCommercialDirectorship;

    /**
     * Copies all fourteen fields, so setters called on the copy leave the source unchanged. A null
     * argument throws NullPointerException.
     */
    public SalesReportFilterModel(SalesReportFilterModel salesReportFilterModel) {
        this.reportType = salesReportFilterModel.getReportType();
        this.reportUnit = salesReportFilterModel.getReportUnit();
        this.directorship = salesReportFilterModel.getDirectorship();
        this.region = salesReportFilterModel.getRegion();
        this.salesManager = salesReportFilterModel.getSalesManager();
        this.subChannel = salesReportFilterModel.getSubChannel();
        this.company = salesReportFilterModel.getCompany();
        this.productGroup1 = salesReportFilterModel.getProductGroup1();
        this.productGroup2 = salesReportFilterModel.getProductGroup2();
        this.productGroup3 = salesReportFilterModel.getProductGroup3();
        this.centerManager = salesReportFilterModel.getCenterManager();
        this.specialDirectorship = salesReportFilterModel.getSpecialDirectorship();
        this.priceGroup = salesReportFilterModel.getPriceGroup();
        this.centerCommercialDirectorship = salesReportFilterModel.getCenterCommercialDirectorship();
    }

    /**
     * Starts every dimension as null, so isFiltered() is false on a fresh instance.
     */
    public SalesReportFilterModel(String reportType, String reportUnit) {
        this.reportType = reportType;
        this.reportUnit = reportUnit;

        directorship = null;
        region = null;
        salesManager = null;

        subChannel = null;

        company = null;

        productGroup1 = null;
        productGroup2 = null;
        productGroup3 = null;
        centerManager = null;
        specialDirectorship = null;
        priceGroup = null;
        centerCommercialDirectorship = null;
    }

    /**
     * centerManager, specialDirectorship, priceGroup and centerCommercialDirectorship are not
     * parameters here and stay null.
     */
    public SalesReportFilterModel(String reportType, String reportUnit, String directorship, String region, String salesManager, String subChannel, String company, String productGroup1, String productGroup2, String productGroup3) {

        this.reportType = reportType;
        this.reportUnit = reportUnit;

        this.directorship = directorship;
        this.region = region;
        this.salesManager = salesManager;

        this.subChannel = subChannel;

        this.company = company;

        this.productGroup1 = productGroup1;
        this.productGroup2 = productGroup2;
        this.productGroup3 = productGroup3;

    }

    /**
     * Only these eight dimensions count, so a filter with just priceGroup or centerManager set
     * returns false. Only null counts as unset, so an empty string set on region returns true.
     */
    public Boolean isFiltered() {
        List<String> lst = Arrays.asList(new String[] { directorship, region, salesManager, subChannel, company, productGroup1, productGroup2, productGroup3 });
        for (String str : lst) {
            if (str != null)
                return true;
        }
        return false;
    }

    /**
     * Level 1 sets company and levels 2–4 set productGroup1–3; any other level changes nothing.
     * Deeper levels are not cleared, so setSelectedItem(2, "A") keeps the existing productGroup2.
     * A null level throws NullPointerException when the switch unboxes it.
     */
    public void setSelectedItem(Integer currentLevel, String id) {

        switch (currentLevel) {
        case 1:
            setCompany(id);
            break;

        case 2:
            setProductGroup1(id);
            break;

        case 3:
            setProductGroup2(id);
            break;

        case 4:
            setProductGroup3(id);
            break;

        }

    }

    public String getPriceGroup() {
        return priceGroup;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportUnit() {
        return reportUnit;
    }

    public String getDirectorship() {
        return directorship;
    }

    public String getRegion() {
        return region;
    }

    public String getSalesManager() {
        return salesManager;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public String getCompany() {
        return company;
    }

    public String getProductGroup1() {
        return productGroup1;
    }

    public String getProductGroup2() {
        return productGroup2;
    }

    public String getProductGroup3() {
        return productGroup3;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportUnit(String reportUnit) {
        this.reportUnit = reportUnit;
    }

    public void setDirectorship(String directorship) {
        this.directorship = directorship;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSalesManager(String salesManager) {
        this.salesManager = salesManager;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setProductGroup1(String productGroup1) {
        this.productGroup1 = productGroup1;
    }

    public void setProductGroup2(String productGroup2) {
        this.productGroup2 = productGroup2;
    }

    public void setProductGroup3(String productGroup3) {
        this.productGroup3 = productGroup3;
    }

    public String getCenterManager() {
        return centerManager;
    }

    public void setCenterManager(String centerManager) {
        this.centerManager = centerManager;
    }

    public String getSpecialDirectorship() {
        return specialDirectorship;
    }

    public void setSpecialDirectorship(String specialDirectorship) {
        this.specialDirectorship = specialDirectorship;
    }

    public String getCenterCommercialDirectorship() {
        return centerCommercialDirectorship;
    }

    public void setCenterCommercialDirectorship(String centerCommercialDirectorship) {
        this.centerCommercialDirectorship = centerCommercialDirectorship;
    }
}
