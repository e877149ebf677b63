/*
 * Retrofit endpoints, relative to the client's base URL: a GET that parses the material list into
 * YBPApi and a POST that returns the catalog PDF as a raw ResponseBody.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.YBPApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface YBPService {
    @GET("B2B-Web/rest/materials")
    Call<YBPApi> getNonCustomerMaterials();

    @POST("B2B-Web/rest/catalog-pdf")
    Call<ResponseBody> catalogPdf();
}
