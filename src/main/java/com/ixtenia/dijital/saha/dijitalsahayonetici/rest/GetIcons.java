/*
 * Fetches the mobile icon definitions and passes the "data" object, bound to IconRepository, to
 * SahaBuffer.setIcons.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.IconRepository;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetIcons implements ISync {
    @Override
    public void parse(Object object) throws Exception {
        // The first pass isolates "data" and the second binds it. A missing field throws out of
        // parse, and the icons already stored stay in place.
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().setIcons(MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), IconRepository.class));
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/definitions/icons-for-mobiles";
    }
}
