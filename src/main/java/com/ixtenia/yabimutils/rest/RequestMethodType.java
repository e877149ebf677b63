package com.ixtenia.yabimutils.rest;

/**
 * HTTP verbs; toString gives the verb sent on the connection, fromValue reads it back.
 */
public enum RequestMethodType {
    GET,
    POST;

    public static RequestMethodType fromValue(String value) {
        for (RequestMethodType type : values()) {
            if (type.toString().equalsIgnoreCase(value))
                return type;
        }
        throw new IllegalArgumentException("Unknown method type: " + value);
    }
}
