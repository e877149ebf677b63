/*
 * Describes a GET for one customer's future-agreement report, with the customer id placed in the
 * path. parse ignores the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetFutureAgreement implements ISync {
    private final String customerId;

    public GetFutureAgreement(String customerId){
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        // Customer "42" yields api/customer/42/reports/future-agreement; a null id becomes the
        // text null.
        return "api/customer/"+customerId+"/reports/future-agreement";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
