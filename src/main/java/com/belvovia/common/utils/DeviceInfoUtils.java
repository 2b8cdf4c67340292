/*
 * Static helpers that report device facts. They read Build fields, the default Locale,
 * PackageManager system features, and a reflective brand lookup, and keep no state between calls.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Locale;

public class DeviceInfoUtils {
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }


    /**
     * Returns only the language code of the current default locale, not the region.
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }


    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 判断是否包含电话功能
     */
    public static boolean isContainsTelephonyFeature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        StringBuilder sb = new StringBuilder();

        // Every telephony sub-feature is logged for diagnosis, but only the plain
        // FEATURE_TELEPHONY flag decides the result.
        sb.append("FEATURE_TELEPHONY:").append(packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY));
        sb.append("--FEATURE_TELEPHONY_EUICC:").append(packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC));
        sb.append("--FEATURE_TELEPHONY_CDMA:").append(packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA));
        sb.append("--FEATURE_TELEPHONY_GSM:").append(packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM));
        sb.append("--FEATURE_TELEPHONY_IMS:").append(packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_IMS));
        sb.append("--FEATURE_TELEPHONY_MBMS:").append(packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_MBMS));
        Log.d("PhoneHardwareUtil", sb.toString());
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isHarmonyOs() {
        try {
            // The class name is assembled from StringConstants.lowerCaseKey, and getOsBrand is
            // invoked as a static method. A missing class, a missing method or a null brand is
            // caught below and yields false.
            Class<?> buildExClass = Class.forName("com."+ StringConstants.lowerCaseKey+".system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 检测是否有相机自动对焦
     */
    public static boolean isContainsCameraAutoFocusFeature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Autofocus is queried on its own; the result does not depend on the general camera
        // feature.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }
}
