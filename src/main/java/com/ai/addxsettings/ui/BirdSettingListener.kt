/*
 * Wraps the activity's refreshAiBirdSetting as a function value, so it can be passed wherever a
 * BirdLocalState callback is expected.
 */
package com.ai.addxsettings.ui

import com.ai.addxsettings.viewmodel.NotificationViewModel

class BirdSettingListener(private val activity: NotificationSettingActivity) : (NotificationViewModel.BirdLocalState) -> Unit {
    override fun invoke(it: NotificationViewModel.BirdLocalState) {
        activity.refreshAiBirdSetting(it)
    }
}
