/*
 * Describes a POST of a RequestCustomerExistOrNot model, serialised to JSON, to a customer's path;
 * customer "C3" gives "api/customer/C3/existentornotlist".
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import android.util.Log;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RequestCustomerExistOrNot;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class PostExistentOrNotList implements IPost {

    private final RequestCustomerExistOrNot model;
    private final String customerId;

    public PostExistentOrNotList(RequestCustomerExistOrNot model, String customerId) {
        this.model = model;
        this.customerId = customerId;
    }

    @Override
    public String getBody() {
        // Each call logs and returns a fresh serialisation, so edits made to the model before
        // sending show up in the body.
        Log.i("getBody: ", StringHelper.objectToJson(model));
        return StringHelper.objectToJson(model);
    }

    @Override
    public String getSuffix() {
        return "api/customer/" + customerId + "/existentornotlist";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.POST;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
