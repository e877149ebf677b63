/*
 * Describes a GET for one customer's news-from-field report, with the customer id placed in the
 * path. parse ignores the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetNewsFromField implements ISync {
    private final String customerId;

    public GetNewsFromField(String customerId){
        this.customerId=customerId;
    }

    @Override
    public String getSuffix() {
        // Customer "42" yields api/customer/42/reports/news-from-field; a null id becomes the text
        // null.
        return "api/customer/"+customerId+"/reports/news-from-field";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
