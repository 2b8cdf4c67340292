/*
 * Holds connection settings: an app id, a client id, a token, a url and an anonymous flag, each
 * set through a setter with no validation.
 */
package com.ai.addx.model;

public class ZenDeskConfig {
    private String appId;
    private boolean anonymous;
    private String clientId;
    private String token;
    private String url;

    public String getAppId() {
        return this.appId;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getToken() {
        return this.token;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isAnonymous() {
        return this.anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a one-line text form that wraps each string value in single quotes; a null field
     * appears as 'null' inside the quotes, which cannot be told apart from the literal text null.
     */
    public String toString() {
        return "ZenDeskConfig{url='" + this.url + '\'' + ", clientId='" + this.clientId + '\'' + ", appId='" + this.appId + '\'' + ", token='" + this.token + '\'' + ", anonymous=" + this.anonymous + '}';
    }
}
