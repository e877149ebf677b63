/*
 * Report-level sales result read from JSON. It holds the same totals and percentages as each
 * SalesReportItem, a list of those rows, and date and sync values kept as plain text.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Unknown JSON properties are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesReportModel {

    /**
     * Boxed types, so any total missing from the JSON stays null rather than zero.
     */
    private Long lastYear, currentYear, estimatedEnd;
    private Integer budgetLastYear;
    private Double percentLastYear, percentBudget;

    /**
     * Kept as strings with no parsing here, so their format is whatever the JSON supplies.
     */
    private String dayOfMonth, reportDate;
    /**
     * Null when the JSON has no items. The setter keeps the given list reference rather than a
     * copy.
     */
    private List<SalesReportItem> items;
    /**
     * Also raw strings, shown or compared as received.
     */
    private String syncDate, syncTime;

    public Long getLastYear() {
        return lastYear;
    }

    public void setLastYear(Long lastYear) {
        this.lastYear = lastYear;
    }

    public Long getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(Long currentYear) {
        this.currentYear = currentYear;
    }

    public Integer getBudgetLastYear() {
        return budgetLastYear;
    }

    public void setBudgetLastYear(Integer budgetLastYear) {
        this.budgetLastYear = budgetLastYear;
    }

    public Long getEstimatedEnd() {
        return estimatedEnd;
    }

    public void setEstimatedEnd(Long estimatedEnd) {
        this.estimatedEnd = estimatedEnd;
    }

    public Double getPercentLastYear() {
        return percentLastYear;
    }

    public void setPercentLastYear(Double percentLastYear) {
        this.percentLastYear = percentLastYear;
    }

    public Double getPercentBudget() {
        return percentBudget;
    }

    public void setPercentBudget(Double percentBudget) {
        this.percentBudget = percentBudget;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public List<SalesReportItem> getItems() {
        return items;
    }

    public void setItems(List<SalesReportItem> items) {
        this.items = items;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }
}
