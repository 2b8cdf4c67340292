/*
 * Wraps BlePermissions and names the first thing that keeps a BLE scan from starting, following
 * the Android version rules for scan permissions.
 */
package com.ai.addxbind.devicebind.permission

import android.Manifest
import android.content.Context
import android.os.Build
import bluetooth.permissions.BlePermissions
import com.ai.addxbase.util.LocationUtils

/**
 * Permission checks of the bind flow: whether a BLE scan may run now, and if not, why not.
 */
class PermissionHelper private constructor() {

    fun isBleScanPermissionOk(context: Context): Boolean = BlePermissions.isBleScanPermissionOk(context)

    companion object {
        /** What keeps a BLE scan from starting, in the order it is checked. */
        enum class BleScanBlockReason {
            NONE,
            BLUETOOTH_OFF,
            NEARBY_PERMISSION_MISSING,
            LOCATION_SERVICE_OFF,
            LOCATION_PERMISSION_MISSING
        }

        @JvmStatic
        val instance: PermissionHelper by lazy { PermissionHelper() }

        @JvmStatic
        fun isPermissionsAllGranted(context: Context, permissions: Array<String>): Boolean =
            BlePermissions.isPermissionsAllGranted(context, permissions)

        @JvmStatic
        fun getBleScanBlockReason(context: Context): BleScanBlockReason {
            // Bluetooth being off is checked first, on every version.
            if (!BlePermissions.isPhoneBluetoothOpen()) return BleScanBlockReason.BLUETOOTH_OFF
            // From Android 12 only BLUETOOTH_SCAN decides, and location is not checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return if (isPermissionsAllGranted(context, arrayOf(Manifest.permission.BLUETOOTH_SCAN))) {
                    BleScanBlockReason.NONE
                } else {
                    BleScanBlockReason.NEARBY_PERMISSION_MISSING
                }
            }
            // Below Android 9 neither the location service nor a location permission is checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return BleScanBlockReason.NONE
            if (!LocationUtils.isLocationEnabled(context)) return BleScanBlockReason.LOCATION_SERVICE_OFF
            // Once location services are on, Android 10 and 11 need fine location and Android 9
            // needs coarse location.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Manifest.permission.ACCESS_FINE_LOCATION
            } else {
                Manifest.permission.ACCESS_COARSE_LOCATION
            }
            return if (isPermissionsAllGranted(context, arrayOf(permission))) {
                BleScanBlockReason.NONE
            } else {
                BleScanBlockReason.LOCATION_PERMISSION_MISSING
            }
        }
    }
}
