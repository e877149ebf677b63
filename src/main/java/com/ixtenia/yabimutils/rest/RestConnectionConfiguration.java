/*
 * Mutable settings object passed to AbsRestConnection.setConfiguration and read by every later
 * request; setters chain. The base URL must be set to a non-empty value before that call, and
 * leaving the user name unset skips Basic auth.
 */
package com.ixtenia.yabimutils.rest;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class RestConnectionConfiguration {
    Application application;
    /**
     * Left null unless set; null counts as not DEV in the service.
     */
    private DeployType deployType;
    /**
     * Defaults to true, which makes the service use HttpsRestConnection and the name-checking
     * trust manager.
     */
    private boolean isHttpsEnable = true;
    private String url = "";
    private String userName;
    private String passWord;
    /**
     * Both timeouts are in seconds and converted to milliseconds per request.
     */
    private int connectTimeout = 300;
    private int readTimeout = 300;
    /**
     * Substrings matched against certificate subject DNs; must be non-empty when HTTPS is enabled,
     * or every handshake is rejected.
     */
    private List<String> certDNName = new ArrayList<>();

    public RestConnectionConfiguration(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public List<String> getCertDNName() {
        return certDNName;
    }

    public RestConnectionConfiguration addCertName(String cerDNName) {
        this.certDNName.add(cerDNName);
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public RestConnectionConfiguration setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public RestConnectionConfiguration setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public RestConnectionConfiguration setHttpsIsEnable(boolean isEnable) {
        isHttpsEnable = isEnable;
        return this;
    }

    public DeployType getDeployType() {
        return deployType;
    }

    public RestConnectionConfiguration setDeployType(DeployType deployType) {
        this.deployType = deployType;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public RestConnectionConfiguration setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public RestConnectionConfiguration setUrl(String url) {
        this.url = url;
        return this;
    }

    public RestConnectionConfiguration setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public boolean isHttpsEnable() {
        return isHttpsEnable;
    }
}
