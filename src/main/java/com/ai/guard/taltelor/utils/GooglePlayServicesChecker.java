package com.ai.guard.taltelor.utils;

import com.ai.guard.taltelor.MyApp;

/**
 * GooglePlayServicesChecker — 检测设备上 Google Play Services 是否可用。
 */
public final class GooglePlayServicesChecker {

    public static final GooglePlayServicesChecker INSTANCE = new GooglePlayServicesChecker();

    /**
     * 返回码为 0 时表示 Google Play Services 可用。
     */
    public final boolean isContainGooglePlayServices() {
        // Any nonzero return code counts as unavailable. The check runs again on every call.
        return com.google.android.gms.common.GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(MyApp.getInstance()) == 0;
    }

}
