/*
 * Wraps one bird setting request with feedback in the views: flagged views are marked busy, the
 * request runs on a worker dispatcher, then the busy states are cleared and each flagged view is
 * toggled back if the request failed.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.applyBirdSwitchUpdate(
    activity: NotificationSettingActivity,
    updateBirdSwitch: Boolean,
    updateBirdNotifi: Boolean
) {
    if (updateBirdSwitch) {
        activity.findViewById<CommonSettingItemView>(R.id.ai_bird_switch).setLoadingState(1)
    }
    if (updateBirdNotifi) {
        activity.findViewById<CommonChooseItemView>(R.id.ai_bird_notification).setState(1)
    }
    // The request reads the current values of both views, so both are sent even when only one flag
    // is set.
    val result = async(CoroutineDispatchers.worker()) {
        requestBirdSettingUpdate(activity)
    }.await()

    // Success needs a non-null response with result 0, so a missing serial number (null) counts as
    // failure.
    val updateSuccess = (result?.result == 0)
    if (updateBirdSwitch) {
        activity.findViewById<CommonSettingItemView>(R.id.ai_bird_switch).setLoadingState(0)
        // Revert the switch when the update did not succeed
        if (!updateSuccess) {
            activity.findViewById<CommonSettingItemView>(R.id.ai_bird_switch).toggle()
        }
    }

    if (updateBirdNotifi) {
        activity.findViewById<CommonChooseItemView>(R.id.ai_bird_notification).setState(2)
        if (!updateSuccess) {
            activity.findViewById<CommonChooseItemView>(R.id.ai_bird_notification).toggle()
        }
    }
}
