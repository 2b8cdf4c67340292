/*
 * Decides whether a BLE scan can start, with rules set by Android version. From 12 (S) it needs
 * BLUETOOTH_SCAN, on 10 and 11 it needs fine location, and on 9 coarse location, each with
 * location services switched on. Below 9 only Bluetooth itself is checked, and every branch
 * requires the default Bluetooth adapter to exist and be enabled.
 */
package bluetooth.permissions

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.content.ContextCompat
import com.ai.addxbase.util.LocationUtils

class BlePermissions {

    companion object Helper {

        /**
         * 查询是否有蓝牙权限
         */
        fun isBleScanPermissionOk(
                activity: Context,
        ): Boolean {


            if (SDK_INT >= Build.VERSION_CODES.S) {
                val permissions = arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                )
                return isPermissionsAllGranted(activity, permissions)  && isPhoneBluetoothOpen()
            } else if (SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10开始需要开启定位权限
                val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                )
                // The location-services check comes first, so when location is off, the permission
                // lookup and the adapter check are skipped.
                return  LocationUtils.isLocationEnabled(activity)  && isPermissionsAllGranted(activity, permissions) &&
                        isPhoneBluetoothOpen()
            } else if (SDK_INT >= Build.VERSION_CODES.P) {
                val permissions = arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                return LocationUtils.isLocationEnabled(activity) &&  isPermissionsAllGranted(activity, permissions) &&
                        isPhoneBluetoothOpen()
            } else {
                return  isPhoneBluetoothOpen()
            }
        }

        /**
         * Returns false at the first permission not granted, and an empty array yields true.
         */
        fun isPermissionsAllGranted(
                context: Context,
                permissions: Array<String>
        ): Boolean {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                                context,
                                permission
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * 手机是否开启蓝牙功能
         */
        fun isPhoneBluetoothOpen(): Boolean {
            // getDefaultAdapter returns null on devices without Bluetooth, which counts as off
            // here.
            val adapter = BluetoothAdapter.getDefaultAdapter()
            return adapter?.isEnabled == true
        }


    }
}
