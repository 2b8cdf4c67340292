package permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.belvovia.common.ActivityLauncher

/**
 * Runtime permissions of one screen: whether one is held, and asking for some without a rationale
 * dialog. The screen's own "open permission" view asks again, or, once the user has refused for
 * good, opens the app's settings page.
 */
class PermissionUtils private constructor(private val activity: Activity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermissionsSkipRationale(
        permissions: Array<String>,
        openPermissionView: View?,
        callback: (List<ActivityLauncher.PermissionState>) -> Unit
    ) {
        ActivityLauncher.newInstance(activity).requestPermissionsForResult(permissions) { states ->
            // Refused with "don't ask again": the system shows no dialog any more.
            val refusedForGood = states.any { !it.granted && !it.shouldShowRationale }
            openPermissionView?.setOnClickListener {
                if (refusedForGood) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                    activity.startActivity(intent)
                } else {
                    requestPermissionsSkipRationale(permissions, openPermissionView, callback)
                }
            }
            callback(states)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity): PermissionUtils = PermissionUtils(activity)

        /** No states (nothing was asked) counts as granted. */
        @JvmStatic
        fun isPermissionsAllGranted(states: List<ActivityLauncher.PermissionState>?): Boolean =
            states == null || states.all { it.granted }
    }
}
