/*
 * Fetches the application parameters from api/parameters and stores the "data" array, as a list of
 * ParameterDTO, through SahaBuffer.setParameters.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.saha.dto.ParameterDTO;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetParameters implements ISync{
    @Override
    public void parse(Object object) throws Exception {
        // Failures are not caught here. A missing "data" field or an element that does not bind
        // makes parse throw, and setParameters is then skipped.
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().setParameters(MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), new TypeReference<List<ParameterDTO>>() {}));
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/parameters";
    }

}
