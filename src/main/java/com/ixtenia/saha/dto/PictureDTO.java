/*
 * Wraps one Base64 picture string.
 */
package com.ixtenia.saha.dto;

/**
 * A picture uploaded as Base64 text.
 */
public class PictureDTO {
    private String picture;

    /**
     * Stores the text as given; nothing here encodes it or checks it.
     */
    public PictureDTO(String base64Image) {
        this.picture = base64Image;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
