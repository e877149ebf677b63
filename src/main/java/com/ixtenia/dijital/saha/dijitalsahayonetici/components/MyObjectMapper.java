package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * One Jackson mapper shared by the whole app. Server fields a model does not declare are skipped.
 */
public class MyObjectMapper {
    private static ObjectMapper instance;

    public static synchronized ObjectMapper GetInsance() {
        if (instance == null) {
            instance = new ObjectMapper();
            instance.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }
        return instance;
    }
}
