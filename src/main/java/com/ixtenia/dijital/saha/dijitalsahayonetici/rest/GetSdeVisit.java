/*
 * Describes a GET for a customer's visit data; customer "C7" gives "api/customer/C7/visit". The id
 * is concatenated as given and the response is not parsed.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetSdeVisit implements ISync {
    private final String customerId;

    public GetSdeVisit(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        return "api/customer/" + customerId + "/visit";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
