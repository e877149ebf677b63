/*
 * Fetches a customer's product groups with a GET. parse reads the data field into
 * CustomerProductModel objects, which this instance keeps for getList.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;

public class GetCustomerProductGroups implements ISync {

    private final String customerId;

    public List<CustomerProductModel> getList() {
        return list;
    }

    /**
     * Null until parse succeeds, then holds the list from the latest response.
     */
    List<CustomerProductModel> list;

    public GetCustomerProductGroups(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void parse(Object o) throws Exception {
        // Expects a top-level data field; without it the call throws before list changes.
        JsonNode root = MyObjectMapper.GetInsance().readTree(o.toString());
        list = MyObjectMapper.GetInsance().readValue(root.get("data").toString(),new TypeReference<List<CustomerProductModel>>(){});

    }

    @Override
    public String getSuffix() {
        return "api/customer/"+this.customerId+"/product-groups";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }
}
