/*
 * Describes a GET on api/user/favorites that takes no parameters. parse is empty, so this request
 * puts nothing into SahaBuffer.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetFavoriteCustomers implements ISync {
    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/user/favorites";
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
