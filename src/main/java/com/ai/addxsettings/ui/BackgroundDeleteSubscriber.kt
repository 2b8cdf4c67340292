package com.ai.addxsettings.ui

import android.app.Activity
import com.ai.addx.model.DeviceBean
import com.blankj.rxbus.RxBus

/**
 * Closes the settings page once its hub has been removed (the remove page deletes it in the
 * background and posts DELETE_DEVICE with the deleted device).
 */
class BackgroundDeleteSubscriber(private val activity: Activity, private val device: DeviceBean) : RxBus.Callback<DeviceBean>() {
    override fun onEvent(deleted: DeviceBean) {
        if (deleted.serialNumber == device.serialNumber) {
            activity.finish()
        }
    }
}
