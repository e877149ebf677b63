/*
 * Describes a POST to "catalog-pdf" whose body is the string passed to the constructor, sent as
 * given. getBody logs a fixed message on each call, and parse ignores the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import android.util.Log;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class PostCatalog implements IPost {

    private final String model;

    public PostCatalog(String model) {
        this.model = model;
    }

    @Override
    public String getBody() {
        Log.i("getBody: ", "test");
        return model;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.POST;
    }

    @Override
    public String getSuffix() {
        return "catalog-pdf";
    }

    @Override
    public void parse(Object o) throws Exception {
    }
}
