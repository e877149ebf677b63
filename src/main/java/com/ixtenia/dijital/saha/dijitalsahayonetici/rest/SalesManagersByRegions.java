/*
 * Builds a GET for the sales managers of a set of regions, with one repeated regionIds parameter
 * per id; parse ignores the reply.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;
import java.util.StringJoiner;

public class SalesManagersByRegions implements ISync {
    /**
     * Kept by reference, so the query reflects the list's contents when getSuffix is called, not
     * when the request is built.
     */
    private List<String> regionIds;

    public SalesManagersByRegions(List<String> regionIds) {
        this.regionIds = regionIds;
    }

    @Override
    public String getSuffix() {
        // Null or empty sends no query; ["3","4"] gives "?regionIds=3&regionIds=4".
        if (this.regionIds != null && !this.regionIds.isEmpty()) {
            final StringJoiner stringJoiner = new StringJoiner("&", "api/definitions/salesManagersByRegions?", "");
            for (String regionId : regionIds) {
                stringJoiner.add("regionIds=" + regionId);
            }
            return stringJoiner.toString();
        }
        return "api/definitions/salesManagersByRegions";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
