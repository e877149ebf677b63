package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers. Numbers and case follow the Turkish locale.
 */
public class StringHelper {
    private static final Locale TR = new Locale("tr", "TR");

    /**
     * JSON of the object through the shared mapper; null if it cannot be written.
     */
    public static String objectToJson(Object object) {
        try {
            return MyObjectMapper.GetInsance().writeValueAsString(object);
        } catch (JsonProcessingException e) {
            Log.e("StringHelper", "objectToJson", e);
            return null;
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Whole number with thousands separators, e.g. 1234567 gives "1.234.567".
     */
    public static String getFormattedValue(long value) {
        return NumberFormat.getIntegerInstance(TR).format(value);
    }

    /**
     * Fixed number of decimals, e.g. (4.25, 1) gives "4,3".
     */
    public static String doubleToString(double value, int decimals) {
        return String.format(TR, "%." + decimals + "f", value);
    }

    /**
     * Two decimals and the currency, e.g. 1234.5 gives "1.234,50 TL".
     */
    public static String priceToString(double price) {
        return String.format(TR, "%,.2f TL", price);
    }

    /**
     * dd/MM/yyyy; null gives "".
     */
    public static String dateToString(Date date) {
        return date == null ? "" : new SimpleDateFormat("dd/MM/yyyy", TR).format(date);
    }

    /**
     * False when either text is null.
     */
    public static boolean containsIgnoreCase(String text, String part) {
        if (text == null || part == null)
            return false;
        return text.toLowerCase(TR).contains(part.toLowerCase(TR));
    }
}
