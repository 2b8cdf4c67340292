/*
 * Loads one device's message-notification settings by wrapping its serial number in a query entry
 * and returning the awaited, possibly null, response.
 */
package com.ai.addxsettings.viewmodel

import com.ai.addx.model.request.MessageNotificationQueryEntry
import com.ai.addx.model.response.MessageNotificationResponse
import com.ai.addxbase.GlobalSwap
import com.ai.settingcore.DeviceSettingApiClient

suspend fun DeviceConfigViewModel.fetchMessageNotification(sn: String): MessageNotificationResponse? {
    val response =
        DeviceSettingApiClient.sInstance.loadMessageNotification(MessageNotificationQueryEntry().also { it.serialNumbers = arrayListOf(sn) })
    return GlobalSwap.await(response)
}
