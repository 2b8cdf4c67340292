/*
 * Reads the bird analysis switch and the bird notification checkbox from the activity's views,
 * packs both into one setting bean and sends it for the device's serial number, suspending until
 * the response arrives.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.AiBirdResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.settingcore.DeviceAICore

suspend fun requestBirdSettingUpdate(activity: NotificationSettingActivity): BaseResponse? {
    val bean = AiBirdResponse.AiBirdSettingBean()
    bean.aiAnalyzeSwitch = activity.findViewById<CommonSettingItemView>(R.id.ai_bird_switch).isSwitchCheck()
    bean.aiNotifySwitch = activity.findViewById<CommonChooseItemView>(R.id.ai_bird_notification).isChecked()
    // A missing serial number returns null before any request is sent.
    val serial = activity.device.serialNumber ?: return null
    return GlobalSwap.await(DeviceAICore.instance.updateBirdAiSetting(serial, bean)) as BaseResponse
}
