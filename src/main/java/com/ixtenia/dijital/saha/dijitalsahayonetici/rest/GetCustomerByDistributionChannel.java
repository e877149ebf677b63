/*
 * Fetches every store of the selected distribution channel, with no position or search term. parse
 * stores the StoreModel list from the data field through setCustomerListByDC, apart from the
 * setCustomerList target that the position and search requests write.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetCustomerByDistributionChannel implements ISync{
    @Override
    public void parse(Object object) throws Exception {
        JsonNode root = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().setCustomerListByDC(MyObjectMapper.GetInsance().readValue(root.get("data").toString(), new TypeReference<List<StoreModel>>() {
        }));
    }

    @Override
    public String getSuffix() {
        // The channel is read from SahaBuffer's filter at the moment the suffix is built.
        return "api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel();
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }
}
