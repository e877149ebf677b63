/*
 * Describes a GET for one freshness report entry of a customer, chosen by the long id. parse
 * ignores the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetFreshnessDetail implements ISync {
    private final String customerId;
    private final long id;

    public GetFreshnessDetail(String customerId,long id){
        this.customerId=customerId;
        this.id=id;
    }

    @Override
    public String getSuffix() {
        // Customer "42" with id 7 gives api/customer/42/reports/freshness/7; String.valueOf writes
        // the long in plain decimal.
        return "api/customer/"+customerId+"/reports/freshness/"+String.valueOf(id);
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
