/*
 * Checks for root off the main thread, then on Main either shows the root warning or moves on to
 * the version check. The state argument is not used.
 */
package com.ai.guard.taltelor.modules

import androidx.lifecycle.lifecycleScope
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CheckDeviceRootHandler(private val home: HomeActivity) : (RxViewModel.State) -> Unit {
    override fun invoke(state: RxViewModel.State) {
        // The launch is tied to the activity's lifecycleScope, and the preference read and root
        // detection run on Dispatchers.Default.
        home.lifecycleScope.launch(Dispatchers.Default) {
            val ignoreRootWarning = SharedPrefs.getInstance(MyApp.getInstance().applicationContext)
                .getBoolean("KEY_NOT_SHOW_ROOT_WARNING")
            val root: Boolean = AppUtils.isDeviceRooted()
            withContext(Dispatchers.Main) {
                // The version check runs only when no warning is shown. For example, a rooted
                // device with KEY_NOT_SHOW_ROOT_WARNING set still goes to checkNewVersion().
                if (!ignoreRootWarning && root) {
                    home.showRootWarningDialog()
                } else {
                    home.checkNewVersion()
                }
            }
        }
    }
}
