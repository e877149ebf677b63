package com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * Signed-in user, read from the claims of the access token's payload. The tokens are set after
 * reading; getAuthToken gives the complete Authorization header value.
 */
public class KeycloakUser implements Serializable {

    private String given_name;
    private String family_name;
    private String[] groups = new String[0];
    private RealmAccess realm_access = new RealmAccess();
    private String authToken;
    private String refreshToken;

    public String getGiven_name() {
        return given_name;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    /**
     * Never null: a token without the claim gives an empty array.
     */
    public String[] getGroups() {
        return groups;
    }

    public void setGroups(String[] groups) {
        this.groups = groups == null ? new String[0] : groups;
    }

    public RealmAccess getRealm_access() {
        return realm_access;
    }

    public void setRealm_access(RealmAccess realm_access) {
        this.realm_access = realm_access == null ? new RealmAccess() : realm_access;
    }

    /**
     * The value sent as the Authorization header of every request, or null before a token is set.
     */
    @JsonIgnore
    public String getAuthToken() {
        return authToken == null ? null : "Bearer " + authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The realm_access claim; roles may be null when the token lists none.
     */
    public static class RealmAccess implements Serializable {
        private String[] roles;

        public String[] getRoles() {
            return roles;
        }

        public void setRoles(String[] roles) {
            this.roles = roles;
        }
    }
}
