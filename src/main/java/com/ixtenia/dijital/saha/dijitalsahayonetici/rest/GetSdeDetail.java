/*
 * Describes a GET request for one SDE record by id, optionally narrowed by a customer id; parse
 * does nothing with the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetSdeDetail implements ISync {
    private final long sdeId;
    /**
     * Defaults to empty so the one-argument constructor yields the short path; passing null to the
     * two-argument constructor makes getSuffix throw a NullPointerException.
     */
    private String customerId = "";

    public GetSdeDetail(long sdeId) {
        this.sdeId = sdeId;
    }

    public GetSdeDetail(long sdeId, String customerId) {
        this.sdeId = sdeId;
        this.customerId = customerId;
    }

    @Override
    public String getSuffix() {
        // With id 5, an empty customer id gives "api/sde/5" and "C1" gives "api/sde/5/C1".
        if (!customerId.isEmpty())
            return "api/sde/" + sdeId + "/" + customerId;
        else
            return "api/sde/" + sdeId;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
