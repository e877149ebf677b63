/*
 * Describes a GET for a customer's space-man report at "api/customer/{id}/reports/space-man". The
 * id is inserted as given and parse ignores the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetSpaceMan implements ISync {
    private final String customerId;

    public GetSpaceMan(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        return "api/customer/" + this.customerId + "/reports/space-man";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
