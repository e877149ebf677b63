/*
 * Keeps one app-wide YBPRemoteApi in static state. init builds it from the user info map, and
 * getInstance lazily creates the holder that exposes it. Calling init again replaces the client
 * for every caller.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import android.content.Context;

import java.util.HashMap;

public class YBPSingleton {

    private static YBPSingleton instance;
    private static YBPRemoteApi ybpRemoteApi;

    private YBPSingleton() {

    }

    public static void init(HashMap userInfo, Context context) {
        ybpRemoteApi = YBPRemoteApi.create(userInfo,context);

    }

    public static YBPSingleton getInstance() {

        if (instance == null) {
            instance = new YBPSingleton();
        }

        return instance;
    }

    public YBPRemoteApi getYBPRemoteApi() {
        return ybpRemoteApi;
    }

}
