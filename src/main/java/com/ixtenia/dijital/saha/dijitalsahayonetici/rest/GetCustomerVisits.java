/*
 * Describes a GET for a customer's visit list at api/customer/{customerId}/visit-list, using the
 * id given at construction.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetCustomerVisits implements ISync {

    private final String customerId;

    public GetCustomerVisits(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        return "api/customer/"+this.customerId+"/visit-list";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    /**
     * parse ignores the response.
     */
    @Override
    public void parse(Object object) throws Exception {
    }
}
