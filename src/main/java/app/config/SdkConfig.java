/*
 * Mutable holder for SDK settings: a debug flag, tenant, language, country, device id and name, an
 * Android Context and a BindCallback. Each field has a plain getter and setter with no checks, so
 * any field can be replaced at any time. Fields stay null or false until set, except
 * currentThirdSDK.
 */
package app.config;

import android.content.Context;

import com.ai.addxbase.BindCallback;

public final class SdkConfig {
    private  BindCallback accountListener;
    private boolean debugMode;
    private String tenantId;
    private String language;
    private String countryNo;
    private String deviceId;
    private String deviceName;
    /**
     * Kept as a strong reference for as long as this object is reachable.
     */
    private Context context;
    /**
     * The only field with a non-default start value; it reads true until setCurrentThirdSDK(false)
     * is called.
     */
    private boolean currentThirdSDK = true;

    public final BindCallback getAccountListener() {
        return accountListener;
    }

    public final Context getContext() {
        return context;
    }

    public final String getCountryNo() {
        return countryNo;
    }

    public final boolean getCurrentThirdSDK() {
        return currentThirdSDK;
    }

    public final boolean getDebugMode() {
        return debugMode;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getTenantId() {
        return tenantId;
    }

    public final void setAccountListener(BindCallback accountListener) {
        this.accountListener = accountListener;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setCountryNo(String countryNo) {
        this.countryNo = countryNo;
    }

    public final void setCurrentThirdSDK(boolean currentThirdSDK) {
        this.currentThirdSDK = currentThirdSDK;
    }

    public final void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String toString() {
        // Prints only debugMode, tenantId, language and countryNo, each ending in " \r\n". Device
        // fields, context and listener are left out, and unset strings print as "null".
        return "debugMode : " + this.debugMode + " \r\n" + "tenantId : " + this.tenantId + " \r\n" + "language : " + this.language + " \r\n" + "countryNo : " + this.countryNo + " \r\n";
    }
}
