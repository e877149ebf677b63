/*
 * Loads the current user's duties from api/user/duties and stores them as the SahaBuffer duty
 * list. Unlike the definition fetchers, its parse catches every failure itself.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.ArrayList;
import java.util.List;

public class GetDuties implements ISync {
    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/user/duties";
    }

    @Override
    public void parse(Object object) throws Exception {
        // Any exception, such as a missing "data" field or a failed cast, is printed and dropped.
        // Callers never see parse fail, and the previous duty list stays in place.
        try {
            JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
            List<MyDutyModel> list = MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), new TypeReference<List<MyDutyModel>>() {
            });
            // The cast holds because Jackson builds an ArrayList by default for a List target.
            SahaBuffer.getInstance().setDutyList((ArrayList<MyDutyModel>) list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
