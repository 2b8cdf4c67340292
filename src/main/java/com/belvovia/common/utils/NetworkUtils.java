/*
 * A thin layer over NetworkUtil for connection and Wi-Fi checks. getSimpleNetworkType collapses
 * the active network's type into the small numbers given in the class description. isVPNConnect
 * checks the active network's capabilities for a VPN transport. isNetworkAvailable, isConnected
 * and isWifiConnected give the same answers as their NetworkUtil counterparts.
 */
package com.belvovia.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

/**
 * Network checks with simple answers: available or not, Wi-Fi, VPN, and a small type number
 * (0 none, 1 Wi-Fi, 2 mobile, 3 other).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isConnected(context);
    }

    public static boolean isConnected(Context context) {
        return NetworkUtil.isConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkUtil.isWifiConnected(context);
    }

    public static WifiInfo getWifiInfo(Context context) {
        // A null context gives null here, before NetworkUtil.getWifiInfo would use it.
        return context == null ? null : NetworkUtil.getWifiInfo(context);
    }

    @SuppressLint("MissingPermission")
    public static int getSimpleNetworkType(Context context) {
        // Returns 0 before the manager is touched, so the lines below run only after a connected
        // active network was found.
        if (!NetworkUtil.isConnected(context)) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Ethernet, VPN and any other type give 3.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 3;
    }

    @SuppressLint("MissingPermission")
    public static boolean isVPNConnect(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Only the active network is checked; having no active network or no capabilities gives
        // false. getActiveNetwork exists from API 23.
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
