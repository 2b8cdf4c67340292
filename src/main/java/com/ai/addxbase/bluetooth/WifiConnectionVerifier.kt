/*
 * Checks on each tick of an upstream Long stream whether the phone has joined the wanted SSID, and
 * reports the result to a ConnectCallback. A tick ends the check early by calling unsubscribe()
 * and then onConnected: either when location permission is missing, or when the current connection
 * matches. Otherwise it waits for the next tick. If the stream completes first, onCompleted
 * reports failure.
 */
package com.ai.addxbase.bluetooth

import android.Manifest
import android.content.pm.PackageManager
import android.net.wifi.SupplicantState
import androidx.core.content.ContextCompat
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.HttpSubscriber
import com.ixreno.utils.Logger

/**
 * WiFi连接验证器
 */
class WifiConnectionVerifier(
    private val wifiOprater: WifiOprater,
    private val ssid: String,
    private val callback: WifiOprater.ConnectCallback,
) : HttpSubscriber<Long>() {
    /**
     * Runs when the tick stream completes. It reports failure, with the current WiFi info included
     * in the message.
     */
    override fun onCompleted() {
        Logger.e("WifiOprater", "[AP Connection] Connection verification timed out after 20 attempts for SSID: $ssid, current WiFi: ${wifiOprater.currentWifiInfo}")
        callback.onConnectFailed("[AP Connection] Connection verification timed out after 20 attempts for SSID: $ssid, current WiFi: ${wifiOprater.currentWifiInfo}")
    }

    override fun doOnNext(t: Long) {
        Logger.d("WifiOprater", "[AP Connection] Verification attempt #${t}: checking connection state for SSID: $ssid")
        // Without fine location permission, Android hides the real SSID, so every tick would miss.
        // Success is assumed instead.
        if (ContextCompat.checkSelfPermission(MyApp.holder.instance, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logger.d("WifiOprater", "[AP Connection] Location permission not granted, assuming connected")
            unsubscribe()
            callback.onConnected()
            return
        }
        // A null WifiInfo only logs, and the next tick tries again.
        NetworkUtils.getWifiInfo(MyApp.holder.instance)?.let { wifiInfo ->
            Logger.d("WifiOprater", "[AP Connection] Current WiFi: SSID=${wifiInfo.ssid}, state=${wifiInfo.supplicantState}")
            // removeSurrounding() drops the quotes Android puts around SSIDs, e.g. "\"Home\"" matches
            // Home. COMPLETED means authentication has finished, not just association.
            if (wifiInfo.ssid.removeSurrounding("\"") == ssid && wifiInfo.supplicantState == SupplicantState.COMPLETED) {
                unsubscribe()
                Logger.d("WifiOprater", "[AP Connection] Successfully verified connection to SSID: $ssid")
                callback.onConnected()
            }
        } ?: Logger.d("WifiOprater", "[AP Connection] No WiFi connection info available during verification attempt #$t")
    }
}
