/*
 * Describes a GET for a customer's scores grouped by group, at
 * api/customer/{customerId}/score-by-group.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetCustomerScoreGrouped implements ISync {

    private final String customerId;

    public GetCustomerScoreGrouped(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        return "api/customer/"+this.customerId+"/score-by-group";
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
