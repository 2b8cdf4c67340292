// Stand-in for Bugsnag's Configuration.
package com.bugsnag.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds callbacks, error types and an app version; load() ignores its context, where Bugsnag reads
 * manifest settings.
 */
public class Configuration {
    private final ErrorTypes enabledErrorTypes = new ErrorTypes();
    private final List<OnErrorCallback> onErrorCallbacks = new ArrayList<>();
    private String appVersion;

    public static Configuration load(Context context) {
        return new Configuration();
    }

    public ErrorTypes getEnabledErrorTypes() {
        return enabledErrorTypes;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void addOnError(OnErrorCallback callback) {
        onErrorCallbacks.add(callback);
    }

    List<OnErrorCallback> getOnErrorCallbacks() {
        return onErrorCallbacks;
    }
}
