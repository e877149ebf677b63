/*
 * Fetches the region definitions and stores the "data" array, as a RegionModel list, on the
 * SahaBuffer definition object. The price-group and directorship fetchers write to that same
 * object.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RegionModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetRegions implements ISync{
    @Override
    public void parse(Object object) throws Exception {
        // Nothing is caught. If "data" is missing, get returns null and the following toString
        // throws, so setRegions is skipped.
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().getDefinition().setRegions(MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), new TypeReference<List<RegionModel>>() {}));
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return  "api/definitions/regions";
    }
}
