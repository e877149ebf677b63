/*
 * Describes a GET for a customer's annual agreement report, at
 * api/customer/{customerId}/reports/annual-agreement, using the id given at construction.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetAnnualAgreement implements ISync {

    private final String customerId;

    public GetAnnualAgreement(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        return "api/customer/"+this.customerId+"/reports/annual-agreement";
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
