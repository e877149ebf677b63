/*
 * Request result callback that gets the typed response on success, a message on a status error, or
 * the throwable on failure.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface YBPCallback<T> {
    void onSuccess(T response);
    void onStatusError(String errorMessage);
    void onFailure(Throwable ex);
}
