/*
 * Data holder for one dated stock record of a freshness product, with getters and setters only.
 */
package com.ixtenia.saha.dto;

/**
 * One stock record of a freshness product: days left, quantity and when it was recorded.
 */
public class FreshnessItemDetailDTO {
    /**
     * Days left as received; no date arithmetic with recordDate is done here, so the two are not
     * checked against each other.
     */
    private int leftDay;
    private int quantity;
    /**
     * Recording time kept as text, with no parsing.
     */
    private String recordDate;
    private String description;

    public int getLeftDay() {
        return leftDay;
    }

    public void setLeftDay(int leftDay) {
        this.leftDay = leftDay;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
