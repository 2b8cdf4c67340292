/*
 * Reads the active network from ConnectivityManager to answer connection questions, and maps a
 * mobile subtype to a coarse generation. WifiManager serves the Wi-Fi switch and connection info,
 * and TelephonyManager the operator name. Every connection check goes through activeInfo, which
 * returns null for a null context or a missing service; each caller treats null as not connected.
 * is24GHz and is5GHz classify a frequency in MHz by open ranges.
 */
package com.belvovia.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Connection state, network type and Wi-Fi switch of the device.
 */
public final class NetworkUtil {

    /**
     * NETWORK_NO means no available active network; NETWORK_UNKNOWN covers a type or mobile
     * subtype that getNetworkType does not list.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private NetworkUtil() {
    }

    @SuppressLint("MissingPermission")
    private static NetworkInfo activeInfo(Context context) {
        // A null context yields null rather than throwing, so isConnected, isWifiConnected and
        // isMobileData answer false and getNetworkType answers NETWORK_NO.
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // Needs both a connected network and the Wi-Fi type; a Wi-Fi network that is still
        // connecting counts as not connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileData(Context context) {
        NetworkInfo info = activeInfo(context);
        // Uses isAvailable, not isConnected, so a mobile network that is available but not yet
        // connected still counts, unlike in isWifiConnected.
        return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean is4G(Context context) {
        // True for the LTE, NR and IWLAN subtypes, as grouped in getNetworkType.
        return getNetworkType(context) == NetworkType.NETWORK_4G;
    }

    public static boolean getWifiEnabled(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }

    @SuppressLint("MissingPermission")
    public static void setWifiEnabled(Context context, boolean enabled) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The switch is called only when it would change the state.
        if (wm != null && wm.isWifiEnabled() != enabled) {
            wm.setWifiEnabled(enabled);
        }
    }

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    public static boolean is24GHz(int frequency) {
        // Both bounds are exclusive: 2412 gives true, while 2400 and 2500 give false.
        return frequency > 2400 && frequency < 2500;
    }

    public static boolean is5GHz(int frequency) {
        // 4900 and 5900 themselves are excluded; 5180 gives true.
        return frequency > 4900 && frequency < 5900;
    }

    /** The operator name of the SIM, empty when there is none. */
    public static String getCellOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        // A missing service or a null name both give an empty string.
        return name == null ? "" : name;
    }

    @SuppressLint("MissingPermission")
    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // Checks run in order: no available network first, then Ethernet, Wi-Fi and any other
        // non-mobile type, and only then the mobile subtype.
        if (info == null || !info.isAvailable()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.NETWORK_ETHERNET;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Any type other than Ethernet, Wi-Fi or mobile ends here as NETWORK_UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.NETWORK_3G;
            // IWLAN and NR share the 4G bucket with LTE, so is4G is true for them too.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_4G;
            // Subtypes not listed, including the unknown subtype 0, give NETWORK_UNKNOWN.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
