/*
 * Data holder for one product line of a coming activity agreement, with getters and setters only.
 */
package com.ixtenia.saha.dto;

/**
 * A product of a coming activity agreement with its exposition and activity types and activity
 * price.
 */
public class FutureAtfProductDTO {
    private String productName;
    private String expositionType;
    private String activityType;
    /**
     * Stored as a double, so a decimal price keeps binary rounding, such as 0.1 not being exact.
     */
    private double price;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExpositionType() {
        return expositionType;
    }

    public void setExpositionType(String expositionType) {
        this.expositionType = expositionType;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
