/*
 * Maps view-model states onto the local-push switch. SUCCESS hands off to the activity's
 * onPushSwitchToggleSuccess, and LOADING shows the switch's loading indicator. Any other state,
 * null included, flips the switch and hides the indicator. Each branch first logs the switch's
 * checked state.
 */
package com.ai.addxsettings.ui

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

class LocalPushStateListener(private val activity: NotificationSettingActivity) : (RxViewModel.State?) -> Unit {
    override fun invoke(state: RxViewModel.State?) {
        // Null has no branch of its own, so it lands in else and is handled like a failure.
        when (state) {
            RxViewModel.State.SUCCESS -> {
                LogUtils.d(activity.TAG, "RxViewModel.State.SUCCESS switch_local_push.isSwitchCheck : " + activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).isSwitchCheck())
                activity.onPushSwitchToggleSuccess()
            }
            RxViewModel.State.LOADING -> {
                LogUtils.d(activity.TAG, "RxViewModel.State.LOADING switch_local_push.isSwitchCheck : " + activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).isSwitchCheck())
                activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).setLoadingState(1)
            }
            else -> {
                LogUtils.d(activity.TAG, "else switch_local_push.isSwitchCheck : " + activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).isSwitchCheck())
                // toggle inverts the current check, then setLoadingState(0) clears the indicator
                // that the LOADING branch set to 1.
                activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).toggle()
                activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).setLoadingState(0)
            }
        }
    }
}
