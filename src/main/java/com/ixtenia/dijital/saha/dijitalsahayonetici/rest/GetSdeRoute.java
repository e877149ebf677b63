/*
 * Describes a GET for the routes of one SDE; id 12 gives "api/sde/12/routes". Parse leaves the
 * response unread.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetSdeRoute implements ISync {
    private final long sdeId;

    public GetSdeRoute(long sdeId) {
        this.sdeId = sdeId;
    }

    @Override
    public String getSuffix() {
        return "api/sde/" + sdeId + "/routes";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
