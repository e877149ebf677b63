/*
 * Holds one product line of an activity plan: name, id, price, discount, exposition type, target
 * quantity and a certain flag. Each is read and written through plain accessors, with no checks
 * and no derived values.
 */
package com.ixtenia.saha.dto;

public class ActivityPlanProductDTO {

    private String productName;
    private double discount;
    private double price;
    private int expositionType;
    private double targetQuantity;
    private String productId;
    private boolean certain;

    public ActivityPlanProductDTO() {
        super();
        // Starts the name as fixed placeholder text rather than null, so a product whose name is
        // never set still shows something. setProductName replaces it, and passing null there puts
        // null back.
        productName = "Tanım Bulunamadı!";
    }

    public String getProductName() {
        return productName;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getExpositionType() {
        return expositionType;
    }

    public void setExpositionType(int expositionType) {
        this.expositionType = expositionType;
    }

    public double getTargetQuantity() {
        return targetQuantity;
    }

    public void setTargetQuantity(double targetQuantity) {
        this.targetQuantity = targetQuantity;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isCertain() {
        return certain;
    }

    public void setCertain(boolean certain) {
        this.certain = certain;
    }

    public void setProductName(String description) {
        this.productName = description;
    }
}
