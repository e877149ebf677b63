/*
 * Describes a GET for a customer's annual agreement PDF, at
 * api/customer/{customerId}/reports/annualAgreement-pdf, using the id given at construction.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetAnnualAgreementPdf implements ISync {

    private final String customerId;

    public GetAnnualAgreementPdf(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        return "api/customer/"+this.customerId+"/reports/annualAgreement-pdf";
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
