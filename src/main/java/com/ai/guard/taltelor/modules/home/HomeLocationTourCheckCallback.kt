/*
 * Decides whether the home-location tour should be shown and passes the answer to the given
 * callback, or passes false after logging a thrown exception.
 */
package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.guard.taltelor.AppVersionUpdateManager
import com.ai.guard.taltelor.MyApp

internal class HomeLocationTourCheckCallback(
    private val fragment: CameraFragment
) : ((Boolean) -> Unit) -> Unit {

    override fun invoke(onCheckComplete: (Boolean) -> Unit) {
        try {
            val sharedPrefs = SharedPrefs.getInstance(MyApp.getInstance())
            val isChecked = sharedPrefs.getBoolean("KEY_HOME_TOUR_TIPS", false)
            val isUpdated = AppVersionUpdateManager.isAppUpdated()
            // Example: flag unset and app updated gives true, while a set flag or no update gives
            // false.
            val shouldShow = !isChecked && isUpdated
            // Without an app update the tour is marked as already seen
            if (!isUpdated) sharedPrefs.put("KEY_HOME_TOUR_TIPS", true)
            onCheckComplete(shouldShow)
        } catch (e: Exception) {
            LogUtils.e(fragment.TAG, "Failed to check dialog condition: ${e.message}")
            onCheckComplete(false)
        }
    }
}
