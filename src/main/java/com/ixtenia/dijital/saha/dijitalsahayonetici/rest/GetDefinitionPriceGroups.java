/*
 * Fetches the price-group definitions with a GET on api/definitions/priceGroups. In parse, the
 * "data" array of the response becomes a list of PriceGroupDefinitionModel, which is stored on the
 * shared SahaBuffer definition object.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupDefinitionModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetDefinitionPriceGroups implements ISync {
    @Override
    public void parse(Object object) throws Exception {
        // The reply is parsed twice: once into a tree to reach "data", then that subtree's JSON
        // text is bound to the typed list. If "data" is missing, get returns null and parse
        // throws.
        JsonNode jsonNode = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().getDefinition().setPriceGroups(MyObjectMapper.GetInsance().readValue(jsonNode.get("data").toString(), new TypeReference<List<PriceGroupDefinitionModel>>() {}));
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/definitions/priceGroups";
    }
}
