/*
 * Sends a GET to one customer's favorite endpoint, with the boolean status as a query parameter.
 * parse leaves the response unused.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetFavorite implements ISync {
    private final String customerId;
    private final boolean status;

    public GetFavorite(String customerId, boolean status) {
        this.customerId = customerId;
        this.status = status;
    }

    @Override
    public String getSuffix() {
        // Booleans concatenate as true or false. For example, customer "42" with status false
        // gives api/customer/42/favorite?status=false.
        return "api/customer/"+customerId+"/favorite?status=" + status;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
