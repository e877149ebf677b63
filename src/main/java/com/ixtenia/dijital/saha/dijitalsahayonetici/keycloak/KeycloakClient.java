/*
 * Signs a user in to an OpenID Connect identity server, and signs them out, by handing each
 * request to KeycloakService through an Intent. KeycloakBuilder collects the realm, client id,
 * server URL, grant type and Context, and build copies them into a client. login packs the form
 * parameters as JSON into the Intent together with a ServiceReceiver. When the service replies, a
 * 200 body becomes a KeycloakUser holding the access-token claims plus both tokens, and every
 * other outcome goes to onError. logout sends the refresh token and ignores the reply.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.ServiceReceiver;

import java.util.ArrayList;
import java.util.List;

public class KeycloakClient {
    /**
     * Set only by the builder, because the constructor is private; this Context is what starts the
     * service.
     */
    private Context ctx;
    private String url;
    private String realm;
    private String grantType;
    private String clientId;

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reachable only through KeycloakBuilder.build, which overwrites these defaults with the
     * builder's values, nulls included.
     */
    private KeycloakClient() {
        url = "";
        grantType = "";
        clientId = "";
    }

    /**
     * The realm must be set: an empty realm is reported to result with code 503, and no request is
     * sent.
     */
    public void login(String userName, String passWord, final IKeycloakResult result) {
        if (getRealm().isEmpty()) {
            result.onError("Realm Boş Olamaz", 503);
            return;
        }
        Intent i = new Intent(ctx, KeycloakService.class);
        // new Handler() binds to the calling thread's Looper, so the reply arrives on the thread
        // that called login, and that thread must have a Looper.
        ServiceReceiver receiver = new ServiceReceiver(new Handler());

        receiver.setListener(new ServiceReceiver.Listener() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                if (result != null) {
                    String responseResult = resultData.getString("REST_RESULT");
                    // The response body carries the tokens, so only the status is logged
                    Log.i("onReceiveResult",String.valueOf(resultCode));
                    if (resultCode == 200) {
                        ObjectMapper om = new ObjectMapper();
                        try {
                            // Any failure in these steps goes to the catch and is reported as the
                            // raw body with code 200; for example, an access token with no dot
                            // makes index 1 out of range.
                            TokenResponse tokenResponse = new TokenResponse.Builder().fromResponseJsonString(responseResult).build();
                            // A JWT is header.payload.signature, so index 1 is the claims section.
                            String json = KeycloakUtil.parseJwtSection(tokenResponse.accessToken.split("\\.")[1]);
                            // Claims that have no matching KeycloakUser property are skipped
                            // instead of failing the mapping.
                            om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                            KeycloakUser user = om.readValue(json, KeycloakUser.class);
                            user.setAuthToken(tokenResponse.accessToken);
                            user.setRefreshToken(tokenResponse.refreshToken);
                            result.onDone(user);
                        } catch (Exception e) {
                            result.onError(responseResult, resultCode);
                            e.printStackTrace();
                        }
                    } else {
                        // Passes on whatever KeycloakService put in REST_RESULT: its credentials
                        // message for 401, or its default error text, with code 0 when no response
                        // came.
                        result.onError(responseResult, resultCode);
                    }
                } else {
                    Log.e("onReceiveResult", "Result is null");
                }
            }
        });
        // The parameters travel as a JSON list because the Intent carries them as one string;
        // KeycloakService reads them back and sends them as a form body.
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("username",userName));
        param.add(new NameValuePair("password",passWord));
        param.add(new NameValuePair("grant_type",grantType));
        param.add(new NameValuePair("client_id",clientId));
        i.putExtra("CONTENT_TYPE", "application/x-www-form-urlencoded");
        // With url U and realm R, this targets U/auth/realms/R/protocol/openid-connect/token.
        i.putExtra("URL", getUrl()+"/auth/realms/"+getRealm()+"/protocol/openid-connect/token");
        i.putExtra("EXTRA_RECEIVER", receiver);

        // If serialization fails, REST_PARAM is left out, and the service then finishes with
        // result code 0 and its default error text.
        try {
            ObjectMapper OM = new ObjectMapper();
            i.putExtra("REST_PARAM", OM.writeValueAsString(param));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        ctx.startService(i);
    }


    /**
     * Collects the settings for a client; grantType starts as password, and the other fields stay
     * null until set.
     */
    public static class KeycloakBuilder {
        private String realm;
        private String clientId;
        private String url;
        private String grantType;
        private Context ctx;

        public KeycloakBuilder(Context ctx) {
            grantType = "password";
            this.ctx = ctx;
        }

        public String getRealm() {
            return realm;
        }

        public KeycloakBuilder setRealm(String realm) {
            this.realm = realm;
            return this;
        }

        public KeycloakBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public KeycloakBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public KeycloakBuilder setGrantType(String grantType) {
            this.grantType = grantType;
            return this;
        }

        /**
         * Copies every field as it is, so unset values reach the client as null; login and logout
         * both need a non-null realm.
         */
        public KeycloakClient build() {
            KeycloakClient client = new KeycloakClient();
            client.setClientId(this.clientId);
            client.setGrantType(this.grantType);
            client.setUrl(this.url);
            client.ctx = this.ctx;
            client.setRealm(getRealm());
            return client;
        }
    }

    /**
     * Follows the same realm rule as login but signals it by throwing; the reply is ignored, so
     * the caller never learns the server's answer, and a JSON failure propagates as the declared
     * Exception.
     */
    public void logout(String token) throws Exception {
        if (getRealm().isEmpty()) {
            throw new Exception("Realm boş olamaz");
        }
        Intent i = new Intent(ctx, KeycloakService.class);
        ServiceReceiver receiver = new ServiceReceiver(new Handler());

        receiver.setListener(new ServiceReceiver.Listener() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {

            }
        });
        List<NameValuePair> param = new ArrayList<>();
        param.add(new NameValuePair("client_id",clientId));
        param.add(new NameValuePair("refresh_token",token));

        i.putExtra("CONTENT_TYPE", "application/x-www-form-urlencoded");
        i.putExtra("URL", url+"/auth/realms/"+getRealm()+"/protocol/openid-connect/logout");
        i.putExtra("EXTRA_RECEIVER", receiver);
        i.putExtra("REST_PARAM", new ObjectMapper().writeValueAsString(param));
        ctx.startService(i);
    }
}
