package com.ixtenia.saha.dto;

/**
 * A plain server answer carrying one text.
 */
public class StringDTO {
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
