/*
 * Data holder for one product line of a freshness group, with getters and setters only.
 */
package com.ixtenia.saha.dto;

/**
 * A product in a freshness group: its stock and expiry date text.
 */
public class FreshnessItemDTO {
    private long id;
    private String productName;
    /**
     * The expiry date is plain text; nothing here parses it or compares it with today.
     */
    private String expirationDate;
    /**
     * This product's own stock, separate from the group's quantity in the freshness group class.
     */
    private int quantity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
