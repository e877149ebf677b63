/*
 * Fetches the directorship definitions and stores the "data" array, as a DirectorshipModel list,
 * on the SahaBuffer definition object.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DirectorshipModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetDirectorship implements ISync {
    @Override
    public void parse(Object object) throws Exception {
        // Nothing is caught here. If "data" is absent, JsonNode.get returns null and the toString
        // call throws, so setDirectorships is never reached and the stored directorships stay as
        // they were.
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().getDefinition().setDirectorships(
                MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), new TypeReference<List<DirectorshipModel>>() {}));
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/definitions/director-ship";
    }
}
