/*
 * Sends the bird AI analysis switch and the notification switch to the device in one request and
 * keeps the two views in step with the outcome. execute first marks only the flagged views as
 * loading. It then reads both views' current values into an AiBirdSettingBean on Dispatchers.IO
 * and awaits DeviceAICore's update. Afterwards it clears loading on the flagged views and, if the
 * call failed, toggles them back. The flags choose only which views get the loading and rollback
 * treatment, because both switch values are always sent.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.AiBirdResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.settingcore.DeviceAICore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 更新开关和通知的协程
 */
class UpdateBirdSwitchBirdNotifyCoroutine(
    private val updateBirdSwitch: Boolean,
    private val activity: NotificationSettingActivity,
    private val updateBirdNotifi: Boolean
) {


    suspend fun execute(scope: CoroutineScope) {
        if (updateBirdSwitch) {
            activity.findViewById<com.ai.addxbase.view.CommonSettingItemView>(R.id.ai_bird_switch)
                .setLoadingState(1);
        }

        if (updateBirdNotifi) {
            activity.findViewById<com.ai.addxbase.view.CommonChooseItemView>(R.id.ai_bird_notification)
                .setState(1);
        }

        // The values are read from the views when the request is built, so an unflagged view still
        // sends whatever it shows at that moment.
        val updateBirdSwitchBirdNotifyResponse = scope.async(Dispatchers.IO) {
            val settings = AiBirdResponse.AiBirdSettingBean()
            settings.aiAnalyzeSwitch = activity.findViewById<CommonSettingItemView>(R.id.ai_bird_switch).isSwitchCheck
            settings.aiNotifySwitch = activity.findViewById<CommonChooseItemView>(R.id.ai_bird_notification).isChecked
            // Without a serial number, no request is made and the block yields null, which counts
            // as a failure below.
            val serialNumber = activity.device.serialNumber ?: return@async null
            with(GlobalSwap) {
                DeviceAICore.instance.updateBirdAiSetting(serialNumber, settings).await()
            }
        }.await()
        // Success needs a non-null response whose result is 0. A null response, or a result such
        // as 1, makes both flagged views roll back.
        val resultSuccess =
            updateBirdSwitchBirdNotifyResponse != null && updateBirdSwitchBirdNotifyResponse.result == 0

        if (updateBirdSwitch) {
            activity.findViewById<com.ai.addxbase.view.CommonSettingItemView>(R.id.ai_bird_switch)
                .setLoadingState(0);
            //请求失败默认UI回退
            if (!resultSuccess) {
                // toggle() reverses the switch the user just changed, restoring the value shown
                // before the failed request.
                activity.findViewById<com.ai.addxbase.view.CommonSettingItemView>(R.id.ai_bird_switch).toggle()
            }
        }

        if (updateBirdNotifi) {
            activity.findViewById<com.ai.addxbase.view.CommonChooseItemView>(R.id.ai_bird_notification)
                .setState(2);
            // Same rollback as the switch: the choose item is set to state 2 first, then toggled
            // back to its previous value.
            if (!resultSuccess) {
                //请求失败默认UI回退
                activity.findViewById<com.ai.addxbase.view.CommonChooseItemView>(R.id.ai_bird_notification).toggle()
            }
        }
    }

}
