/*
 * Requests the external-customer filter data for one price-group id. In parse, "data" is bound to
 * a single DiscountStoreList, tagged with that id, marked selected and added to the shared
 * SahaBuffer collection.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DiscountStoreList;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class GetDiscountStores implements ISync {
    /**
     * The same id fills both the request path and the priceGroup tag set in parse, so each
     * instance ties its response to the group it asked for.
     */
    private final String id;

    public GetDiscountStores(String id){
        this.id = id;
    }

    @Override
    public void parse(Object object) throws Exception {
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        DiscountStoreList discountStoreList = MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), DiscountStoreList.class);
        discountStoreList.setPriceGroup(id);
        discountStoreList.setSelected(true);
        // add is used instead of a setter, so each parsed response is added next to earlier ones
        // rather than replacing them.
        SahaBuffer.getInstance().getDiscountStoreList().add(discountStoreList);
    }

    @Override
    public String getSuffix() {
        return "api/filters/externalCustomers/"+id;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }
}
