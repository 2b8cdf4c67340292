package com.ai.addxbase.bluetooth

import android.net.LinkProperties
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Checked in this order, so "WPA2-PSK" gives WPA. Anything else, including WPS-only, is treated as
 * open.
 */
fun getCipherTypeFromCapabilities(capabilities: String): WifiCapability {
    if (capabilities.contains("WEP")) {
        return WifiCapability.WIFI_CIPHER_WEP;
    } else if (capabilities.contains("PSK")) {
        return WifiCapability.WIFI_CIPHER_WPA;
    } else if (capabilities.contains("WPS")) {
        return WifiCapability.WIFI_CIPHER_NO_PASS;
    } else {
        return WifiCapability.WIFI_CIPHER_NO_PASS;
    }
}


@RequiresApi(Build.VERSION_CODES.Q)
fun getGatewayFromLinkPropertiesStatic(linkProperties: LinkProperties?): String? {
    if (linkProperties != null) {
        // A default route's gateway wins. Otherwise the DHCP server address is used where the
        // platform provides it (Android 11+), and null if neither exists.
        for (route in linkProperties.routes ?: emptyList()) {
            if (route.isDefaultRoute && route.gateway != null) {
                return route.gateway?.hostAddress
            }
        }
    }
    if (linkProperties != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return linkProperties.dhcpServerAddress?.hostAddress
    }
    return null
}
