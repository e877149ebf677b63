/*
 * Describes a GET for a summary under the price-group path, keyed by the constructor argument.
 * parse ignores the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetPerformances implements ISync {
    private final String customerId;

    public GetPerformances(String customerId){
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        // The customerId value fills the price-group segment: "42" gives
        // api/price-group/42/summary.
        return "api/price-group/"+customerId+"/summary";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
