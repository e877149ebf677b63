/*
 * One sales report row as read from JSON: an id and title, then last-year, current-year and
 * estimated-end totals, a last-year budget, and percentages against last year and budget.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored, so extra fields sent with a row do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesReportItem {

    /**
     * All fields are public as well as having accessors. All are boxed types and stay null when
     * absent from the JSON, so callers must check before unboxing.
     */
    public String id, title;
    public Long lastYear, currentYear, estimatedEnd;
    /**
     * Budget is an Integer while the totals are Long, so a budget beyond int range cannot be
     * mapped by Jackson.
     */
    public Integer budgetLastYear;
    public Double percentLastYear, percentBudget;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

}
