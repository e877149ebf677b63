/*
 * Fetches the sub distribution channel definitions with a GET and stores the decoded list on the
 * definition object held by the SahaBuffer singleton.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SubChannelModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetSubChannels implements ISync {
    @Override
    public void parse(Object o) throws Exception {
        // Only the "data" member is bound: it is re-serialised and read as a typed list. A
        // response without "data" throws before setSubChannels runs, so the previously stored
        // channels stay in place.
        JsonNode node = MyObjectMapper.GetInsance().readTree(o.toString());
        List<SubChannelModel> subChannels = MyObjectMapper.GetInsance().readValue(node.get("data").toString(), new TypeReference<List<SubChannelModel>>() {
        });
        SahaBuffer.getInstance().getDefinition().setSubChannels(subChannels);
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/definitions/subDistributionChannels";
    }
}
