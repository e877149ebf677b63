/*
 * Describes a GET for one customer's freshness report, with the customer id placed in the path.
 * parse ignores the response body.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetFreshness implements ISync {
    private final String customerId;

    public GetFreshness(String customerId){
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        // Customer "42" yields api/customer/42/reports/freshness; a null id becomes the literal
        // text null.
        return "api/customer/"+customerId+"/reports/freshness";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
