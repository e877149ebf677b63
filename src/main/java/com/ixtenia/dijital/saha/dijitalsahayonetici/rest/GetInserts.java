/*
 * Describes a GET on api/inserts that takes no parameters. parse is empty, so the reply leaves
 * SahaBuffer untouched.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetInserts implements ISync{
    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/inserts";
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
