/*
 * Shared keys for the Intent extras and result Bundle passed between RestApi and
 * RestServiceConnection.
 */
package com.ixtenia.yabimutils.rest;

public final class RestConstants {
    public final static String EXTRA_VALUE = "EXTRA_VALUE";
    /**
     * Holds the response body on success or the exception message on failure.
     */
    public final static String EXTRA_REST_RESULT = "REST_RESULT";
    public static final String EXTRA_RECEIVER = "EXTRA_RECEIVER";
    public static final String REST_SUFFIX = "SUFFIX";
    public static final String REST_CONTENT_TYPE = "CONTENT_TYPE";
    public static final String REST_METHOD_TYPE = "METHOD_TYPE";
    public static final String REST_BYTE_ARRAY = "BYTE_ARRAY";
    public static final String REST_HEADER = "REST_HEADER";
    public static final String REST_PARAM = "REST_PARAM";
    public static final String URL = "URL";
}
