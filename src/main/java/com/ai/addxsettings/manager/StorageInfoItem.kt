/*
 * Specialises StorageSettingCommand for camera storage by supplying its title and format label,
 * and refreshes the shown usage from a device's SD card.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.DeviceBean
import com.base.resmodule.R

class StorageInfoItem : StorageSettingCommand() {
    override fun getTitleText(activity: Activity): String {
        return activity.getString(R.string.camera_storage)
    }

    override fun getStorageLabel(activity: Activity): String {
        return activity.getString(R.string.common_format)
    }

    fun getFormatButton() = getStorageItem()

    fun updateStorageInfo(device: DeviceBean) {
        // With no SD card, hasData is false and used and total fall back to 0, so the state shows
        // empty and the format button is hidden.
        val hasData = device.sdCard?.hasData() ?: false
        val used = device.sdCard?.used ?: 0
        val total = device.sdCard?.total ?: 0
        updateStorageState(used, total, hasData)
        if (!hasData) {
            getFormatButton()?.visibility = View.GONE
        }
    }
}
