/*
 * Contract that every request object here implements: a URL path suffix, an HTTP method and a hook
 * for parsing the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public interface ISync {
    /**
     * Interface fields are implicitly public static final, so this is one shared constant, not
     * per-request state.
     */
    boolean done = false;

    String getSuffix();

    RequestMethodType getRequestType();

    void parse(Object o) throws Exception;
}
