/*
 * Holds one exist-or-not product row for Jackson to read and write through its getters and
 * setters. The three screen flags never come from or go to JSON, so every row built from a
 * response starts with them false. The server fields are all reference types, so one missing from
 * the response stays null instead of taking a default.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * One product row of a customer's exist-or-not list, grouped by existsId. varYok is null until
 * answered (true = present, false = absent); photo is the Base64 JPEG taken for a present product.
 * photoAdded, clickedV and clickedY only track the screen state and are kept out of JSON.
 */
public class CustomerExistOrNotModel {

    /**
     * Boxed, so compare two group ids with equals rather than ==, because == on Long compares
     * references outside the small cached range.
     */
    private Long existsId;
    private String existsName;
    private String product;
    private String productId;
    private String date;
    private String updatedDate;
    /**
     * Null means unanswered, and unboxing getVarYok() into a boolean on such a row throws
     * NullPointerException.
     */
    private Boolean varYok;
    private String photo;
    private String userId;

    /**
     * The annotation also sits on each accessor, so Jackson does not pick up the is-prefixed
     * getters and the setters as properties either.
     */
    @JsonIgnore
    private boolean photoAdded;
    @JsonIgnore
    private boolean clickedV;
    @JsonIgnore
    private boolean clickedY;

    public Long getExistsId() {
        return existsId;
    }

    public void setExistsId(Long existsId) {
        this.existsId = existsId;
    }

    public String getExistsName() {
        return existsName;
    }

    public void setExistsName(String existsName) {
        this.existsName = existsName;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Boolean getVarYok() {
        return varYok;
    }

    public void setVarYok(Boolean varYok) {
        this.varYok = varYok;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonIgnore
    public boolean isPhotoAdded() {
        return photoAdded;
    }

    @JsonIgnore
    public void setPhotoAdded(boolean photoAdded) {
        this.photoAdded = photoAdded;
    }

    @JsonIgnore
    public boolean isClickedV() {
        return clickedV;
    }

    @JsonIgnore
    public void setClickedV(boolean clickedV) {
        this.clickedV = clickedV;
    }

    @JsonIgnore
    public boolean isClickedY() {
        return clickedY;
    }

    @JsonIgnore
    public void setClickedY(boolean clickedY) {
        this.clickedY = clickedY;
    }
}
