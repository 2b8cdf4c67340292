package com.ai.addx.model.request;

import com.ai.addx.model.JsonBean;

/**
 * Common part of every request body sent to the cloud API. ApiClient.wrapBaseEntry fills it with
 * the app, language, country and tenant of this installation just before the request is sent.
 */
public class BaseEntry implements JsonBean {
    private String language;
    private String countryNo;
    private String tenantId;
    private String requestId;
    private App app;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountryNo() {
        return countryNo;
    }

    public void setCountryNo(String countryNo) {
        this.countryNo = countryNo;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    /** The calling app: its type, version and bundle, and the phone's time zone. */
    public static class App implements JsonBean {
        public String appType = "Android";
        public String versionName;
        public int version;
        public String bundle;
        public String appName;
        public String timeZone;
        public String deviceId;
        public String deviceName;
    }
}
