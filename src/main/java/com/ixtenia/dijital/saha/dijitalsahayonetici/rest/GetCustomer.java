/*
 * Loads the stores near the last known position for the selected distribution channel. parse
 * replaces SahaBuffer's customer list with the StoreModel list from the response's data field.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetCustomer implements ISync {
    /**
     * Sent unchanged as the deflection query parameter.
     */
    public final static double DEFLECTION = 0.015;

    @Override
    public void parse(Object object) throws Exception {

        JsonNode root = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().setCustomerList(MyObjectMapper.GetInsance().readValue(root.get("data").toString(),new TypeReference<List<StoreModel>>(){}));
    }

    @Override
    public String getSuffix() {
        // The position comes from static fields of DistChannelSelectActivity, read at the moment
        // the suffix is built, with longitude as x and latitude as y.
        return "api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel() +
                "&x=" + DistChannelSelectActivity.lastLongitude +
                "&y=" + DistChannelSelectActivity.lastLatitude +
                "&deflection=" + DEFLECTION;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }
}
