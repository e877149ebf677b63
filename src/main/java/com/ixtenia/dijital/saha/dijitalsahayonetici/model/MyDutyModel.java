/*
 * Carries one duty from the server to its detail screen as a plain bean with getters and setters.
 * Every field is a primitive or a String, so default Java serialization handles it with no custom
 * code. A field of a non-serializable type would make serializing it fail with
 * NotSerializableException.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.io.Serializable;

/**
 * A duty given to the current user. Serializable so the detail screen gets it as an extra. Dates
 * are shown as sent, so they are kept as text.
 */
public class MyDutyModel implements Serializable {

    /**
     * Primitive, so a duty read without an id gets 0 rather than null.
     */
    private long id;
    private String title;
    private String description;
    private String customerId;
    private String customerName;
    private String fromWhom;
    /**
     * Kept as the server's text, so comparing two of these strings orders them by characters, not
     * by time.
     */
    private String startDate;
    private String endDate;
    /**
     * Both flags are primitives and default to false when absent from the input.
     */
    private boolean takePhoto;
    private boolean commentMust;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getFromWhom() {
        return fromWhom;
    }

    public void setFromWhom(String fromWhom) {
        this.fromWhom = fromWhom;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }

    public boolean isCommentMust() {
        return commentMust;
    }

    public void setCommentMust(boolean commentMust) {
        this.commentMust = commentMust;
    }
}
