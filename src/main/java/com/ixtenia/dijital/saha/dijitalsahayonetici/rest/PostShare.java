/*
 * Describes a POST of a CustomerShareDTO as JSON to a customer's share path; customer "C9" gives
 * "api/customer/C9/share".
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import android.util.Log;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.saha.dto.CustomerShareDTO;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class PostShare implements IPost {

    private final CustomerShareDTO model;
    private final String customerId;

    public PostShare(CustomerShareDTO model, String customerId) {
        this.model = model;
        this.customerId = customerId;
    }

    @Override
    public String getBody() {
        // Logs and returns the serialised DTO. The body is rebuilt on each call, so it follows the
        // DTO's current state.
        Log.i("getBody: ", StringHelper.objectToJson(model));
        return StringHelper.objectToJson(model);
    }

    @Override
    public String getSuffix() {
        return "api/customer/" + this.customerId + "/share";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.POST;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
