/*
 * Holds one periodic agreement line for Jackson, and adds a photo URL list that is not written out
 * because its getter is ignored. Primitive fields take 0 or false when the response lacks them,
 * while string fields stay null. Price and dates stay as the server's text, so nothing here parses
 * or sums them.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.saha.dto.EParams;

import java.util.ArrayList;
import java.util.List;

/**
 * One product line of a periodic agreement. Lines sharing headerId form one section, headed by
 * date and headerDesc. headerId is a primitive long so it compares by value.
 */
public class PeriodicAgreementModel {

    private long id;
    /**
     * A line without headerId reads as 0, so all such lines fall into one section.
     */
    private long headerId;
    private String date;
    private String headerDesc;
    private String product;
    private String expoType;
    private String actType;
    private String price;
    private String visitDate;
    /**
     * Defaults to false when absent, so a missing value reads the same as not present.
     */
    private boolean present;
    private String photo;

    /**
     * The photo prefixed with the CND_URL parameter; empty when there is no photo.
     */
    @JsonIgnore
    public List<String> getPhotoUrlList() {
        // Builds a new list on each call with zero or one entry. Photo "p.jpg" gives the CND_URL
        // value + "p.jpg"; null or "" gives an empty list, so callers need no null check. CND_URL
        // is read on each call.
        List<String> list = new ArrayList<>();
        if (photo != null && !photo.isEmpty())
            list.add(SahaBuffer.getInstance().getParameters(EParams.CND_URL) + photo);
        return list;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getHeaderId() {
        return headerId;
    }

    public void setHeaderId(long headerId) {
        this.headerId = headerId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeaderDesc() {
        return headerDesc;
    }

    public void setHeaderDesc(String headerDesc) {
        this.headerDesc = headerDesc;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getExpoType() {
        return expoType;
    }

    public void setExpoType(String expoType) {
        this.expoType = expoType;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
