/*
 * Each group is checked through ContextCompat, one runtime permission at a time; groups whose
 * required permissions changed across Android versions choose their set by SDK_INT.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether the app holds each runtime permission group that the permission page lists; a group
 * counts as granted when every permission it needs on this Android version is granted.
 */
object PermissionUtils {

    /**
     * True only when every listed permission is granted; called with no permissions, all() returns
     * true.
     */
    private fun granted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Either precision suffices, so coarse location alone counts as granted.
     */
    @JvmStatic
    fun isPermissionsLocationGranted(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION) || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * From Android 13 (TIRAMISU) both the image and the video media permissions are required;
     * earlier versions need READ_EXTERNAL_STORAGE.
     */
    @JvmStatic
    fun isPermissionsStorgeGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) granted(context, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        else granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun isPermissionsMicGranted(context: Context): Boolean = granted(context, Manifest.permission.RECORD_AUDIO)

    /**
     * From Android 12 (S) scan and connect are both required; earlier versions check fine location
     * instead.
     */
    @JvmStatic
    fun isPermissionsBluetoothGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) granted(context, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        else granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun isPermissionsCameraGranted(context: Context): Boolean = granted(context, Manifest.permission.CAMERA)
}
