/*
 * Requests a customer's existent-or-not list and keeps the parsed result in a static field shared
 * by all instances, so the latest parse or setList wins. parse stores the list and passes it to
 * ExistOrNotFragment.getInstance. getUniqueList then derives a copy reduced to one item per exists
 * id.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.ExistOrNotFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class GetCustomerExistOrNotList implements ISync {
    private final String customerId;
    /**
     * Static, so every instance, parse and setList read and write the same list.
     */
    static List<CustomerExistOrNotModel> list;
    public static List<CustomerExistOrNotModel> uniqueList;

    public static List<CustomerExistOrNotModel> getList() {
        return list;
    }

    /**
     * Returns an empty list before any list is set. Otherwise distinct first drops equal elements,
     * then only the first element for each getExistsId is kept; ids 7, 9, 7 give the items with 7
     * and 9, in that order. Each call rebuilds uniqueList.
     */
    public static List<CustomerExistOrNotModel> getUniqueList() {
        if (list == null) {
            return Collections.emptyList();
        }
        uniqueList = list.stream().distinct().filter(distinctByKey(CustomerExistOrNotModel::getExistsId)).collect(Collectors.toList());
        return uniqueList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public GetCustomerExistOrNotList(String customerId) {
        this.customerId = customerId;
    }

    public void setList(List<CustomerExistOrNotModel> list) {
        GetCustomerExistOrNotList.list = list;
    }

    @Override
    public void parse(Object object) throws Exception {
        JsonNode root = MyObjectMapper.GetInsance().readTree(object.toString());
        list = MyObjectMapper.GetInsance().readValue(root.get("data").toString(), new TypeReference<List<CustomerExistOrNotModel>>() {
        });
        ExistOrNotFragment.getInstance(list);
    }

    @Override
    public String getSuffix() {
        return "api/customer/" + this.customerId + "/existentornotlist";
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    // Keeps only the first element seen for each key
    public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
        // Each call builds a new map, so a predicate remembers keys only for the stream it
        // filters. A null key throws NullPointerException, because ConcurrentHashMap refuses null
        // keys.
        Map<Object, Boolean> map = new ConcurrentHashMap<>();
        return t -> map.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }


}
