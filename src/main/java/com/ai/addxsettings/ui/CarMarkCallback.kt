/*
 * Receives DeviceVehicleAiModel events from RxBus and hands each one unchanged to the activity's
 * onCarMarkSettingUpdate.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.request.DeviceVehicleAiModel
import com.blankj.rxbus.RxBus

class CarMarkCallback(private val activity: NotificationSettingActivity) : RxBus.Callback<DeviceVehicleAiModel>() {
    override fun onEvent(t: DeviceVehicleAiModel) {
        activity.onCarMarkSettingUpdate(t)
    }
}
