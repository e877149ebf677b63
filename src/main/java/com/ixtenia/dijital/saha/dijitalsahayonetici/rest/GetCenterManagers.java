/*
 * Fetches the center manager definitions with a GET to api/definitions/centerManager. parse turns
 * the response into CenterManagerModel objects and stores them in the shared definitions held by
 * SahaBuffer.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CenterManagerModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetCenterManagers implements ISync {

    @Override
    public void parse(Object object) throws Exception {

        // The response text is parsed as a tree and its data field is re-read as a list, so the
        // body must carry a top-level data field. Without it, get returns null and the call
        // throws.
        JsonNode root = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().getDefinition().setCenterManagers(MyObjectMapper.GetInsance().readValue(root.get("data").toString(),new TypeReference<List<CenterManagerModel>>(){}));
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/definitions/centerManager";
    }
}
