/*
 * Builds the path for the sales managers of a set of directorships, sending each given id as a
 * repeated regionIds query parameter; parse ignores the reply.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;
import java.util.StringJoiner;

public class SalesManagersByDirectorships implements ISync {
    /**
     * Held by reference, so changes the caller makes to the list before getSuffix runs alter the
     * generated query.
     */
    private List<String> directorshipIds;

    public SalesManagersByDirectorships(List<String> directorshipIds) {
        this.directorshipIds = directorshipIds;
    }

    @Override
    public String getSuffix() {
        // Null or empty sends no query; ["7","8"] gives "?regionIds=7&regionIds=8".
        if (this.directorshipIds != null && !this.directorshipIds.isEmpty()) {
            final StringJoiner stringJoiner = new StringJoiner("&", "api/definitions/salesManagersByDirectorships?", "");
            for (String directorshipId : this.directorshipIds) {
                stringJoiner.add("regionIds=" + directorshipId);
            }
            return stringJoiner.toString();
        }
        return "api/definitions/salesManagersByDirectorships";
    }

    @Override
    public RequestMethodType getRequestType() {
        return null;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
