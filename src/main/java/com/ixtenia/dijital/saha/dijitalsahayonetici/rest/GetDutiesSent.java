/*
 * Loads the sent-duties list with a GET on the path from getSuffix and stores it in SahaBuffer as
 * DutiesSentModel entries. Any parse error is printed and dropped.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.ArrayList;
import java.util.List;

public class GetDutiesSent implements ISync {
    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/sde/..../tasklist";
    }

    @Override
    public void parse(Object object) throws Exception {
        // Errors are caught here rather than thrown. A reply without "data" leaves the stored
        // sent-duty list unchanged and only prints a stack trace.
        try {
            JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
            List<DutiesSentModel> list = MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), new TypeReference<List<DutiesSentModel>>() {
            });
            // This relies on Jackson's default ArrayList for a List target; a ClassCastException
            // here would be absorbed by the catch below.
            SahaBuffer.getInstance().setDutySentList((ArrayList<DutiesSentModel>) list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
