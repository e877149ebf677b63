/*
 * Searches stores in the selected distribution channel by the text in
 * CustomerSearchFragment.searchValue. parse replaces SahaBuffer's customer list with the
 * StoreModel list from the data field, the same target GetCustomer writes.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import android.net.Uri;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerSearchFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.List;
import java.util.Locale;

public class GetCustomerSearch implements ISync {

    @Override
    public void parse(Object object) throws Exception {
        JsonNode root = MyObjectMapper.GetInsance().readTree(object.toString());
        SahaBuffer.getInstance().setCustomerList(MyObjectMapper.GetInsance().readValue(root.get("data").toString(), new TypeReference<List<StoreModel>>() {
        }));
    }

    @Override
    public String getSuffix() {
        // Uppercasing under the Turkish locale maps i to İ and ı to I, so "istanbul" is sent as
        // "İSTANBUL", percent-encoded by Uri.encode.
        return "api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel() +
                "&searchValue=" + Uri.encode(CustomerSearchFragment.searchValue.toUpperCase(new Locale("tr", "TR")));
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }
}
