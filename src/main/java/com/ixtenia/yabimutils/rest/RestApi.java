/*
 * Collects request details on the caller's side and hands them to RestServiceConnection through an
 * Intent. Params and headers are serialised to JSON strings, method and content type travel as
 * their string forms, and a ServiceReceiver carries the status code and result back to the
 * IRestResult listener. connect returns at once after starting the service; an empty method,
 * suffix or content type only logs an error, and the listener is never called.
 */
package com.ixtenia.yabimutils.rest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtenia.yabimutils.IRestResult;

import java.util.ArrayList;
import java.util.List;

public class RestApi {
    private final Context ctx;

    /**
     * Empty strings stand for unset values; connect checks for them.
     */
    private String suffix = "";
    private String content_type = "";
    private String method_type = "";

    /**
     * Optional raw body; when present the service sends it instead of params on POST.
     */
    private byte[] file;
    private List<NameValuePair> params = new ArrayList<>();
    private List<NameValuePair> headers = new ArrayList<>();

    public RestApi(Context ctx) {
        this.ctx = ctx;
        // Content type defaults to JSON.
        this.content_type = ContentType.JSON.toString();
    }

    public void setFile(byte[] file) {
        this.file = file;
    }

    public RestApi addHeader(NameValuePair pair) {
        this.headers.add(pair);
        return this;
    }

    public RestApi addParam(NameValuePair pair) {
        this.params.add(pair);
        return this;
    }

    public RestApi setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public RestApi setContentType(ContentType type) {
        this.content_type = type.toString();
        return this;
    }

    public RestApi setMethodType(RequestMethodType type) {
        this.method_type = type.toString();
        return this;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so connect must be called from
     * a thread that has one.
     */
    public void connect(final IRestResult listener) {
        if (method_type.isEmpty()) {
            Log.e("ERROR_ON_REST_API", "Method type can not be null");
            return;
        }
        if (suffix.isEmpty()) {
            Log.e("ERROR_ON_REST_API", "Suffix can not be null");
            return;
        }
        if (content_type.isEmpty()) {
            Log.e("ERROR_ON_REST_API", "Content type can not be null");
            return;
        }

        Intent intent = new Intent(ctx, RestServiceConnection.class);
        ServiceReceiver serviceReceiver = new ServiceReceiver(new Handler());
        serviceReceiver.setListener(new ServiceReceiver.Listener() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // Only 2xx codes reach onSuccess; every other code goes to onFailure with the text
                // stored under EXTRA_REST_RESULT.
                if (resultCode >= 200 && resultCode < 300) {
                    listener.onSuccess(resultData.getString(RestConstants.EXTRA_REST_RESULT));
                } else {
                    listener.onFailure(resultData.getString(RestConstants.EXTRA_REST_RESULT), resultCode);
                }
            }
        });
        try {
            // Params are always serialised, but the service reads them only for POST requests.
            intent.putExtra(RestConstants.REST_PARAM, new ObjectMapper().writeValueAsString(params));
            intent.putExtra(RestConstants.REST_HEADER, new ObjectMapper().writeValueAsString(headers));
        } catch (JsonProcessingException e) {
            Log.e("ERROR_ON_REST_API", e.getMessage());
            e.printStackTrace();
            // A serialisation failure logs and returns without starting the service or notifying
            // the listener.
            return;
        }
        intent.putExtra(RestConstants.REST_SUFFIX, suffix);
        intent.putExtra(RestConstants.REST_CONTENT_TYPE, content_type);
        intent.putExtra(RestConstants.REST_METHOD_TYPE, method_type);
        intent.putExtra(RestConstants.EXTRA_RECEIVER, serviceReceiver);
        intent.putExtra(RestConstants.REST_BYTE_ARRAY, file);
        ctx.startService(intent);
    }
}
