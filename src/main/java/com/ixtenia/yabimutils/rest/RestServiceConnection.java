/*
 * Background service that runs one request per Intent: it rebuilds the request from extras,
 * chooses the HTTPS or plain connection by the static configuration, calls execute, and sends the
 * status code and result to the ResultReceiver from the Intent. IntentService handles requests one
 * at a time on its worker thread, so the instance fields are overwritten per call. Any exception,
 * including a status other than 200 or 202, is reported as code 500 with the exception message.
 */
package com.ixtenia.yabimutils.rest;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

public class RestServiceConnection extends IntentService {
    protected AbsRestConnection api;
    protected Intent intent;
    protected ObjectMapper mapper;
    protected String TAG = "rest";
    protected int response_code = 0;
    protected Bundle bundle = new Bundle();

    public RestServiceConnection() {
        super("RestServiceConnection");
    }

    public RestServiceConnection(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.intent = intent;
        bundle = new Bundle();

        ResultReceiver receiver = intent.getParcelableExtra(RestConstants.EXTRA_RECEIVER);
        // Without a receiver there is nowhere to report to, so the Intent is dropped.
        if (receiver == null)
            return;
        try {
            mapper = new ObjectMapper();
            //--Before call ---------------------------------------------------------------------------
            String suffix = intent.getStringExtra(RestConstants.REST_SUFFIX);
            String contentType = intent.getStringExtra(RestConstants.REST_CONTENT_TYPE);
            String header = intent.getStringExtra(RestConstants.REST_HEADER);
            List<NameValuePair> headers = mapper.readValue(header, new TypeReference<List<NameValuePair>>() {
            });
            RequestMethodType method = RequestMethodType.fromValue(intent.getStringExtra(RestConstants.REST_METHOD_TYPE));

            // Needs setConfiguration to have run in this process, or this throws and ends as code
            // 500.
            if (AbsRestConnection.getConfiguration().isHttpsEnable()) {
                api = new HttpsRestConnection().setMethod(method).setSuffix(suffix).setContentType(contentType);
            } else {
                api = new HttpRestConnection().setMethod(method).setSuffix(suffix).setContentType(contentType);
            }
            // Params are read only for POST, matching execute, which sends a body only for POST.
            if (method == RequestMethodType.POST) {
                String param = intent.getStringExtra(RestConstants.REST_PARAM);
                List<NameValuePair> list = mapper.readValue(param, new TypeReference<List<NameValuePair>>() {
                });
                for (NameValuePair pair : list) {
                    api.addParam(pair.getName(), pair.getValue());
                }
            }
            api.headers = headers;
            // A non-null byte array replaces the params as the POST body.
            api.byteArray = intent.getByteArrayExtra(RestConstants.REST_BYTE_ARRAY);
            if (AbsRestConnection.getConfiguration().getDeployType() != DeployType.DEV) {
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            }
            String result = api.execute();
            response_code = api.getResponseCode();
            bundle.putSerializable(RestConstants.EXTRA_REST_RESULT, result);

        } catch (Exception e) {
            e.printStackTrace();
            bundle.putString(RestConstants.EXTRA_REST_RESULT, e.getMessage());
            // A 404 from the server, for example, reaches the listener as 500 with the exception
            // message, not the server's code.
            response_code = 500;
        }

        intent.putExtras(bundle);
        receiver.send(response_code, bundle);
    }
}
