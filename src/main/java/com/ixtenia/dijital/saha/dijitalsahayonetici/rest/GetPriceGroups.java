/*
 * Fetches the price groups, with their store grades, for the distribution channel held in the
 * SahaBuffer filter. The resulting PriceGroupModel list is stored back on that same filter.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetPriceGroups implements ISync{
    /**
     * The channel is read once, at construction. The filter's channel must therefore be set before
     * this request is created, and later changes to it do not alter the URL.
     */
    private final String distributionChannel;

    public GetPriceGroups(){
        distributionChannel = SahaBuffer.getInstance().getFilter().getDistChannel();
    }

    @Override
    public void parse(Object object) throws Exception {
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().getFilter().setPriceGroups(MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), new TypeReference<List<PriceGroupModel>>() {}));

    }

    @Override
    public String getSuffix() {
        // A null channel is concatenated as the text null, giving a query that ends in
        // distributionChannel=null.
        return "api/definitions/price-groups-with-store-grades-by-distribution-channel?distributionChannel="+distributionChannel;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }
}
