/*
 * Result callback whose success method delivers the raw OkHttp ResponseBody, with separate hooks
 * for a status error message and a thrown failure.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

import okhttp3.ResponseBody;

public interface YBPCallbackPdf<T> {
    void onSuccess(ResponseBody response);

    void onStatusError(String errorMessage);

    void onFailure(Throwable ex);
}
