/*
 * Describes a GET to secured/catalog that carries the session and catalog ids as query parameters.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetCatalogProducts implements ISync {

    private final String sessionId,catalogId;

    public GetCatalogProducts(String sessionId, String catalogId) {
        this.sessionId = sessionId;
        this.catalogId = catalogId;
    }

    @Override
    public String getSuffix() {
        // For sessionId s1 and catalogId c9, the suffix is
        // secured/catalog?sessionId=s1&catalogId=c9.
        return "secured/catalog?sessionId="+this.sessionId+"&catalogId="+this.catalogId;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    /**
     * parse ignores the response.
     */
    @Override
    public void parse(Object object) throws Exception {
    }
}
