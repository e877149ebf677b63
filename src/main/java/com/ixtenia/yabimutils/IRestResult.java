/*
 * Callback pair for a REST call: the body on success, or a message plus status code.
 */
package com.ixtenia.yabimutils;

public interface IRestResult {
    void onSuccess(String result);

    void onFailure(String result, int code);
}
