/*
 * Fetches a customer's score data and stores the "data" object in SahaBuffer as an IconRepository.
 * GetIcons passes its result to the same setIcons setter, with the same type.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.IconRepository;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetGiveScore implements ISync {
    private final String customerId;

    public GetGiveScore(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void parse(Object object) throws Exception {
        // Nothing is caught, so a reply without "data" throws from parse and setIcons is never
        // called.
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().setIcons(MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), IconRepository.class));
    }

    @Override
    public String getSuffix() {
        // Customer "42" gives api/customer/42/score.
        return "api/customer/" + customerId + "/score";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }
}
