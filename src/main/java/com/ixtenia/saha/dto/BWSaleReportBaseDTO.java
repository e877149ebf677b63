/*
 * Carries one row of a sales report: last-year, current-year, budget and estimated-end amounts
 * stored as doubles, plus two percentages derived from them. The public getters round the amounts
 * to whole longs for JSON. The JsonIgnore'd Double getters return the raw values for arithmetic.
 * calculatePercent must run after the amounts are set, because it reads them once and stores
 * rounded results.
 */
package com.ixtenia.saha.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BWSaleReportBaseDTO {
    private String id;
    private String title;
    private double lastYear;
    private double currentYear;
    private double budgetLastYear;
    private double estimatedEnd;
    private int orderNo;

    private double percentLastYear;
    private double percentBudget;

    public BWSaleReportBaseDTO(String _id, String _title, double _lastYear, double _currentYear, double _budgetLastYear, double _estimatedEnd) {
        super();
        id = _id;
        title = _title;
        lastYear = _lastYear;
        currentYear = _currentYear;
        budgetLastYear = _budgetLastYear;
        estimatedEnd = _estimatedEnd;
        // Rows built with this constructor get order number 99999 unless setOrderNo changes it;
        // the no-arg constructor leaves it at 0.
        orderNo = 99999;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getLastYear() {
        // Rounds half up to a whole number through a BigDecimal built from the exact double. For
        // example, 1234.5 gives 1235 and 1234.49 gives 1234. The stored double is unchanged.
        return (new BigDecimal(lastYear)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public void setLastYear(double lastYear) {
        this.lastYear = lastYear;
    }

    public long getCurrentYear() {
        return (new BigDecimal(currentYear)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public void setCurrentYear(double currentYear) {
        this.currentYear = currentYear;
    }

    public long getBudgetLastYear() {
        return (new BigDecimal(budgetLastYear)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public void setBudgetLastYear(double budgetLastYear) {
        this.budgetLastYear = budgetLastYear;
    }

    public long getEstimatedEnd() {
        return (new BigDecimal(estimatedEnd)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public void setEstimatedEnd(double estimatedEnd) {
        this.estimatedEnd = estimatedEnd;
    }

    public BWSaleReportBaseDTO() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void calculatePercent() {
        // Each percentage is the estimated end divided by its base, minus one, times 100. For
        // example, estimatedEnd 110 over lastYear 100 gives 10.000000000000009, which is stored as
        // 10.0. A base of zero or less skips that percentage and leaves its earlier value, which
        // is 0.0 if it was never set.
        if(lastYear > 0) {
            setPercentLastYear(((estimatedEnd / lastYear) -1) * 100);
        }

        if(budgetLastYear > 0) {
            setPercentBudget(((estimatedEnd / budgetLastYear) - 1) * 100);
        }
    }

    /**
     * The raw-double getters are hidden from JSON, so only the rounded long values are serialized.
     */
    @JsonIgnore
    public double getLastYearDouble() {
        return lastYear;
    }
    @JsonIgnore
    public double getCurrentYearDouble() {
        return currentYear;
    }
    @JsonIgnore
    public double getBudgetLastYearDouble() {
        return budgetLastYear;
    }
    @JsonIgnore
    public double getEstimatedEndDouble() {
        return estimatedEnd;
    }

    @JsonIgnore
    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public double getPercentLastYear() {
        return percentLastYear;
    }

    public void setPercentLastYear(double percentLastYear) {
        // Rounds to one decimal place, half up; for example, -5.000000000000004 becomes -5.0.
        this.percentLastYear = (new BigDecimal(percentLastYear)).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    public double getPercentBudget() {
        return percentBudget;
    }

    public void setPercentBudget(double percentBudget) {
        this.percentBudget = (new BigDecimal(percentBudget)).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
