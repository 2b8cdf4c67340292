/*
 * Handles (key, value) pairs by first logging them and dismissing the loading dialog. It then sets
 * mIsLoad for enableDetection, or sets the merge-push switch's check for marge_push.
 */
package com.ai.addxsettings.ui

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

class SwitchCheckListener(private val activity: NotificationSettingActivity) : (Pair<String, Int>) -> Unit {
    override fun invoke(it: Pair<String, Int>) {
        LogUtils.d(activity.TAG, "it.first======" + it.first + "====" + it.second)
        activity.dismissLoadingDialog()
        if (it.first == "enableDetection") {
            activity.mIsLoad = true
        } else if (it.first == "marge_push") {
            // Only a value of exactly 1 checks the switch. Values such as 0 or 2 uncheck it.
            activity.findViewById<CommonSettingItemView>(R.id.switch_merge_push).setSwitchCheck(it.second == 1)
        }
    }
}
