/*
 * Describes a GET for a customer's detail at api/customer/{customerId}/detail, using the id given
 * at construction.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetCustomerDetail implements ISync {

    private final String customerId;

    public GetCustomerDetail(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        return "api/customer/"+this.customerId+"/detail";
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
