/*
 * Handles the latest-app lookup. On success it updates the explore page URL from customizedMenu,
 * then either shows an update dialog or goes on to the notification permission check. Other
 * finished states also go to the permission check, while LOADING clears the explore URL.
 */
package com.ai.guard.taltelor.modules

import com.ai.guard.taltelor.modules.mine.account.UpdateDialogCancelListener
import android.util.Pair
import com.ai.addx.model.response.GetLastAppResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.guard.taltelor.weiget.dialog.AppUpdateDialog

internal class UpgradeLiveObserver(private val home: HomeActivity) : (Pair<RxViewModel.State, GetLastAppResponse>) -> Unit {

    override fun invoke(stateGetLastAppResponsePair: Pair<RxViewModel.State, GetLastAppResponse>) {
        val state: RxViewModel.State = stateGetLastAppResponsePair.first
        val response: GetLastAppResponse = stateGetLastAppResponsePair.second
        if (state === RxViewModel.State.SUCCESS) {
            val lastApp = response.data
            home.updateExplorePageUrl(lastApp?.customizedMenu)
            // An update is shown only when the server apkId is greater than the installed version
            // code. For example, installed 120 with apkId 121 shows the dialog, but 121 with 121
            // does not.
            if (lastApp != null && AppUtils.getAppVersionCode() < lastApp.apkId) {
                AppUpdateDialog.showAppUpdateDialog(
                    home,
                    lastApp,
                    UpdateDialogCancelListener()
                )
                // Returning skips the notification permission check while the update dialog is
                // shown.
                return
            }
            home.checkNotificationPermission()
        } else if (state !== RxViewModel.State.LOADING) {
            home.checkNotificationPermission()
        } else if (state === RxViewModel.State.LOADING) {
            // While loading, null is passed so the explore URL is reset until a result arrives.
            home.updateExplorePageUrl(null)
        }
    }
}
