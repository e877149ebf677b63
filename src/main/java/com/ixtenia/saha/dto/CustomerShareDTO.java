package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A note shared about a customer with the references of the uploaded photos. The photo list
 * starts empty and is filled in place.
 */
public class CustomerShareDTO extends BaseDTO {
    private String note;
    private List<String> picture = new ArrayList<>();

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }
}
