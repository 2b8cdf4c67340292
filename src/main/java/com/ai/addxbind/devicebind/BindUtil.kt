/*
 * Collects bind-time analytics fields and sends bind events, with two independent helpers.
 * withBindTrackBase reads bind state from BindCodeHolder, the app preferences, location and
 * Bluetooth status, and the BLE manager's firmware version, then writes them into the caller's
 * map. bindSDKSelfTrack builds a fresh map from those base fields, adds the caller's pairs after
 * passing them through maskSensitiveInfo, logs the result and hands it to EventTracker.
 * getBindCodeByLocal and parseBitmapFromBase64 share no state with the tracking code.
 */
package com.ai.addxbind.devicebind

import taltelor.prefs.AppPreferences
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import com.a4x.ble.A4xBluetoothManager
import com.a4x.ble.utils.sensitive.maskSensitiveInfo
import com.belvovia.common.EventTracker
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbind.devicebind.permission.PermissionHelper

object BindUtil {

    /**
     * Mutates and returns the same map it receives, so existing keys are overwritten.
     * download_code is written only when non-blank, which leaves any earlier value in place. Most
     * other null strings become "".
     */
    fun withBindTrackBase(segmentation : MutableMap<String,Any?>): Map<String,Any?> {
        val context = MyApp.getInstance()

        val downloadCode =  AppPreferences.getInstance(context).downloadCode
        if(!downloadCode.isNullOrBlank()){
            segmentation["download_code"] = downloadCode!!
        }

        segmentation["bind_session"] = BindCodeHolder.bindSession ?: ""
        segmentation["bind_code_local"] = BindCodeHolder.bindCodeLocal ?: ""

        // Each label is the enum name followed by a number in parentheses. UNKNOWN writes an empty
        // string, and the else branch writes nothing.
        when (BindCodeHolder.bindType) {
            BindType.QR -> segmentation["bind_mode"] = "QR(0)"
            BindType.WIRE -> segmentation["bind_mode"] = "WIRE(2)"
            BindType.WIRELESS -> segmentation["bind_mode"] = "AP(1)"
            BindType.AP_DIRECT -> segmentation["bind_mode"] = "AP_DIRECT(3)"
            BindType.BLUETOOTH -> segmentation["bind_mode"] = "BLUETOOTH(4)"
            BindType.SIM4G -> segmentation["bind_mode"] =
                "SIM4G(5)"

            BindType.SIM4G_QR -> segmentation["bind_mode"] =
                "SIM4G_QR(6)"

            BindType.WIRE_QR -> segmentation["bind_mode"] = "WIRE_QR(7)"
            BindType.MATTER_DNS -> segmentation["bind_mode"] = "MATTER_DNS(8)"
            BindType.MATTER_BLE -> segmentation["bind_mode"] = "MATTER_BLE(9)"
            BindType.MATTER_QR -> segmentation["bind_mode"] = "MATTER_QR(10)"
            BindType.PRE_BIND -> segmentation["bind_mode"] = "PRE_BIND(11)"

            BindType.UNKNOWN -> segmentation["bind_mode"] = ""
            else -> {}
        }


            // location_permission is "open" only when location services are on and both fine and
            // coarse location are granted.
            val locationOpen = LocationUtils.isLocationEnabled(context) && PermissionHelper.isPermissionsAllGranted(
                context,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            segmentation["location_permission"] = if(locationOpen) "open" else "close"

            val isBleOpen = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
            // The required permissions depend on the API level. S and above need scan and connect.
            // Q to R need fine location and location services. P needs coarse location and
            // location services. Below P, only the adapter state counts.
            val isBlePermissionOpen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionHelper.isPermissionsAllGranted(
                    context,
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                ) && isBleOpen
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LocationUtils.isLocationEnabled(context) && PermissionHelper.isPermissionsAllGranted(
                    context,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                ) && isBleOpen
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationUtils.isLocationEnabled(context) && PermissionHelper.isPermissionsAllGranted(
                    context,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) && isBleOpen
            } else {
                isBleOpen
            }
            segmentation["ble_permission"] = if(isBleOpen && isBlePermissionOpen) "open" else "close"

        segmentation["firmware_id"] = A4xBluetoothManager.getInstance().curVersion


        // With a device model, the identity fields come from it, and the SIM fields are added only
        // for SIM4G, stored as-is even if null. Without a model, only user_sn is set, from
        // bindUserSn.
        BindCodeHolder.bindDeviceInfo?.let { model ->
            segmentation["sn"] = model.serialNumber ?: ""
            segmentation["operation_id"] = model.operationId ?: ""
            segmentation["model_no"] = model.userModelNo ?: ""
            segmentation["user_sn"] = model.userSn ?: ""

            if (BindCodeHolder.bindType == BindType.SIM4G) {
                segmentation["sim_status"] = model.simStatus
                segmentation["single_value"] = model.singleValue
            }

        } ?: run {
            segmentation["user_sn"] = BindCodeHolder.bindUserSn ?: ""
        }

        segmentation["bind_from"] = BindCodeHolder.bindFrom ?: ""


        segmentation["is_pre_bind_device"] = false

        return segmentation
    }

    fun bindSDKSelfTrack(eventKey:String, vararg params: Pair<String, Any?>) {
        // Base fields are inserted first, so a caller pair with the same key replaces the base
        // value.
        val arg = mutableMapOf<String, Any?>().apply {
            withBindTrackBase(this)
            putAll(maskSensitiveInfo(mapOf(*params)))
        }
        SmartBindLogger.INSTANCE.i("BindUtil", "bindSDKSelfTrack ---> bind onReport key: $eventKey arg: $arg")
        // The cast is unchecked, so null values in the map are passed through unchanged.
        @Suppress("UNCHECKED_CAST")
        EventTracker.shared.track(eventKey, arg as Map<String, Any>)
    }

    // Encodes the current time in base 62, left-padded with '0' to at least 8 characters.
    fun getBindCodeByLocal(): String {
        val timestamp = System.currentTimeMillis()
        val sb = StringBuilder()
        val chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        var num = timestamp
        // The do-while emits at least one digit, so a value of 0 gives "0". Digits come out least
        // significant first and are reversed afterwards. For example, 125 gives '1' then '2',
        // reversed to "21" and padded to "00000021".
        do {
            sb.append(chars[(num % chars.length).toInt()])
            num /= chars.length
        } while (num > 0)
        return sb.reverse().toString().padStart(8, '0')
    }


    fun parseBitmapFromBase64(base64String: String): Bitmap {
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }
}
