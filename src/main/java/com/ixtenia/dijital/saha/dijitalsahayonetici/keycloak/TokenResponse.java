package com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;

import java.io.IOException;

/**
 * Tokens of an OpenID Connect token response (access_token, refresh_token).
 */
public class TokenResponse {
    String accessToken;
    String refreshToken;

    public static class Builder {
        private final TokenResponse response = new TokenResponse();

        /**
         * Throws when the text is not JSON; a missing field stays null.
         */
        public Builder fromResponseJsonString(String json) throws IOException {
            JsonNode node = MyObjectMapper.GetInsance().readTree(json);
            response.accessToken = node.hasNonNull("access_token") ? node.get("access_token").asText() : null;
            response.refreshToken = node.hasNonNull("refresh_token") ? node.get("refresh_token").asText() : null;
            return this;
        }

        public TokenResponse build() {
            return response;
        }
    }
}
