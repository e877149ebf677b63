/*
 * Fetches the SDE filter list with a GET and stores the decoded list in the shared SahaBuffer
 * singleton, replacing the list it held before.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdePlainModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetSdeList implements ISync {
    @Override
    public void parse(Object o) throws Exception {
        // The raw response is parsed twice: first into a tree to reach the "data" member, then
        // that member is re-serialised and bound to a typed list. If "data" is missing, get
        // returns null and the call throws before the buffer is touched, so the old list stays.
        JsonNode node = MyObjectMapper.GetInsance().readTree(o.toString());
        List<SdePlainModel> sdePlainModels = MyObjectMapper.GetInsance().readValue(node.get("data").toString(), new TypeReference<List<SdePlainModel>>() {
        });
        SahaBuffer.getInstance().setSdeList(sdePlainModels);
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/filters/sdeList";
    }
}
