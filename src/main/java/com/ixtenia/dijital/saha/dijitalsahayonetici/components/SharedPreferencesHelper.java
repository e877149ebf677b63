package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.KeycloakUser;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.FilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.FilterModelSave;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.UserPreferenceModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Values kept on the device between runs, in the app's private preferences.
 */
public class SharedPreferencesHelper {
    private static final String PREFS_NAME = "saha_preferences";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_ICON = "icon_";
    private static final String KEY_FILTER = "filter";
    private static final String KEY_BADGE_COUNT = "badge_count";
    private static final String KEY_USER_PREFERENCE = "user_preference";
    private static final String KEY_BROCHURES = "brochures";

    private static SharedPreferences prefs() {
        return SahaApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the signed-in user's claims (the tokens are not written).
     */
    public static void setUser(KeycloakUser user) {
        prefs().edit().putString(KEY_USER, StringHelper.objectToJson(user)).apply();
    }

    /**
     * Keeps the user name for the next login screen; the password is not stored, as nothing reads
     * it back.
     */
    public static void SetCredential(String userName, String passWord) {
        prefs().edit().putString(KEY_USER_NAME, userName).apply();
    }

    public static String getUserName() {
        return prefs().getString(KEY_USER_NAME, "");
    }

    /**
     * Cached base64 image of an icon, or "" when not cached.
     */
    public static String getIcons(String uId) {
        return prefs().getString(KEY_ICON + uId, "");
    }

    public static void setIcon(String uId, String base64) {
        prefs().edit().putString(KEY_ICON + uId, base64).apply();
    }

    /**
     * The saved map filter, or an empty one (channel "") when none is saved.
     */
    public static FilterModel getFilter() {
        String json = prefs().getString(KEY_FILTER, null);
        if (json != null) {
            try {
                return new FilterModel(MyObjectMapper.GetInsance().readValue(json, FilterModelSave.class));
            } catch (IOException e) {
                Log.e("SharedPreferencesHelper", "getFilter", e);
            }
        }
        return new FilterModel();
    }

    public static void setFilter(FilterModelSave filter) {
        prefs().edit().putString(KEY_FILTER, StringHelper.objectToJson(filter)).apply();
    }

    public static void saveBadgeCount(int count) {
        prefs().edit().putInt(KEY_BADGE_COUNT, count).apply();
    }

    /**
     * Map zoom level from the user preferences (13 until set).
     */
    public static float getZoom() {
        return getUserPreference().getZoom();
    }

    public static void setZoom(float zoom) {
        UserPreferenceModel preference = getUserPreference();
        preference.setZoom(zoom);
        prefs().edit().putString(KEY_USER_PREFERENCE, StringHelper.objectToJson(preference)).apply();
    }

    private static UserPreferenceModel getUserPreference() {
        String json = prefs().getString(KEY_USER_PREFERENCE, null);
        if (json != null) {
            try {
                return MyObjectMapper.GetInsance().readValue(json, UserPreferenceModel.class);
            } catch (IOException e) {
                Log.e("SharedPreferencesHelper", "getUserPreference", e);
            }
        }
        return new UserPreferenceModel();
    }

    /**
     * File names of the brochures opened on this device, or null when there are none.
     */
    public static String[] getBrochureGson() {
        String json = prefs().getString(KEY_BROCHURES, null);
        return json == null ? null : new Gson().fromJson(json, String[].class);
    }

    /**
     * Adds a brochure file name to the list (once).
     */
    public static void setBrochureGson(String fileName) {
        String[] saved = getBrochureGson();
        List<String> names = saved == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved));
        if (!names.contains(fileName))
            names.add(fileName);
        prefs().edit().putString(KEY_BROCHURES, new Gson().toJson(names)).apply();
    }
}
