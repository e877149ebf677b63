package com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class KeycloakUtil {

    /**
     * Decodes one base64url section of a JWT (padding optional) to its UTF-8 JSON text.
     */
    public static String parseJwtSection(String section) {
        byte[] decoded = Base64.decode(section, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
