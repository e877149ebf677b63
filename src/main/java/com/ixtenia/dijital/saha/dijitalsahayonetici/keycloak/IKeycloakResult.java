/*
 * Login outcome callback that gets the user object on success, or an error message with a result
 * code.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak;

public interface IKeycloakResult {
    void onDone(Object user);
    void onError(String errorMessage, int resultCode);
}
