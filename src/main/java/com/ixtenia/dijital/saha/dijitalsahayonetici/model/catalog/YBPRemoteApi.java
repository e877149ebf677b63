/*
 * Builds a Retrofit client for the YBPService interface and wraps its calls so results reach
 * callback listeners. create configures OkHttp with 60-second connect and read timeouts, an
 * interceptor that adds a Basic Authorization header and a JSON body from the user info map, and a
 * Gson converter. Each wrapper sends a successful response to onSuccess, any other status to
 * onStatusError, and a transport error to onFailure.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.YBPCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.YBPCallbackPdf;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.YBPService;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YBPRemoteApi {
    YBPService ybpService;
    /**
     * url is shared by all instances and is reassigned on each call to create, before Retrofit
     * reads it.
     */
    private static String url, baseUrl;

    public YBPRemoteApi(YBPService ybpService) {
        this.ybpService = ybpService;
    }


    /**
     * The interceptor captures userInfo and serializes it again on every request. Changes made to
     * the map after create therefore appear in later request bodies.
     */
    public static YBPRemoteApi create(final HashMap userInfo, Context context) {

        //-----------------------> Base Url <----------------------//
        url = "https://api.portal.example/";

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.readTimeout(60, TimeUnit.SECONDS);

        // The header value is built once here and reused by every request the interceptor handles.
        final String basic = "Basic " + Base64.encodeToString("USERNAME:PASSWORD".getBytes(), Base64.NO_WRAP);

        // Every request is sent as a POST carrying the user info as its JSON body
        okHttpClient.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // The map becomes a JSON tree and then its text form, which replaces any body the
                // original request carried.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "" + new Gson().toJsonTree(userInfo));

                // header replaces any existing value with the same name instead of adding a second
                // one, so each request carries exactly one Authorization and one Content-Type
                // header.
                Request request = original.newBuilder()
                        .post(body)
                        .header("Authorization", basic)
                        .header("Content-Type", "application/json; charset=utf-8")
                        .method(original.method(), body)
                        .build();
                return chain.proceed(request);
            }
        });


        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("*.portal.example")
                .build();

        OkHttpClient okClient = okHttpClient
                .certificatePinner(certificatePinner)
                .build();


        // Retrofit uses the client built above, so every service call passes through the
        // interceptor and the timeouts. GsonConverterFactory maps JSON responses to types such as
        // YBPApi. Retrofit requires the base URL to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .baseUrl(url)
                .build();

        return new YBPRemoteApi(retrofit.create(YBPService.class));
    }

    /**
     * enqueue runs the request asynchronously. On Android, Retrofit delivers the callback on the
     * main thread by default.
     */
    public void getNonCustomerMaterials(final YBPCallback callback) {
        ybpService.getNonCustomerMaterials().enqueue(new Callback<YBPApi>() {
            @Override
            public void onResponse(Call<YBPApi> call, retrofit2.Response<YBPApi> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // A non-2xx status is passed on as its number in string form, so 404 becomes
                    // "404". The error body is not read.
                    callback.onStatusError(response.code() + "");
                }
            }

            @Override
            public void onFailure(Call<YBPApi> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    /**
     * This static shortcut goes through YBPSingleton, so YBPSingleton.init must have run first.
     * Otherwise getYBPRemoteApi returns no client to call.
     */
    public static void getMaterialsFromServer(YBPCallback<YBPApi> materialsCallback) {
        YBPSingleton.getInstance().getYBPRemoteApi().getNonCustomerMaterials(materialsCallback);
    }

    /**
     * Uses the same success, status and failure routing as getNonCustomerMaterials. The raw
     * ResponseBody is handed over unparsed, so the receiver must read and close it.
     */
    public void catalogPdf(final YBPCallbackPdf<ResponseBody> callback) {

        ybpService.catalogPdf().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());

                } else {
                    callback.onStatusError(response.code() + "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(t);
            }
        });

    }


}
