/*
 * Builds a GET for the regions that belong to a set of directorships, with one repeated query
 * parameter per id; parse ignores the reply.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;
import java.util.StringJoiner;

public class RegionsByDirectorships implements ISync {
    private List<String> regions;

    public RegionsByDirectorships(List<String> regions) {
        this.regions = regions;
    }


    @Override
    public String getSuffix() {
        // A null or empty list gives the bare path. ["1","2"] gives
        // "api/definitions/regionsByDirectorships?directorshipIds=1&directorshipIds=2". Ids are
        // concatenated as given.
        if (this.regions != null && !this.regions.isEmpty()) {
            final StringJoiner stringJoiner = new StringJoiner("&", "api/definitions/regionsByDirectorships?", "");
            for (String region : this.regions) {
                stringJoiner.add("directorshipIds=" + region);
            }
            return stringJoiner.toString();
        }
        return "api/definitions/regionsByDirectorships";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
