/*
 * Click handler for waking a device. Mode 0 asks first by showing the wake-up dialog for the key.
 * Any other mode wakes the device by its serial number at once, and does nothing if the view model
 * is null.
 */
package com.ai.addxsettings.manager

import android.view.View

class WakeUpClickListener(
    val owner: DeviceSettingHelper,
    val key: String,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                owner.showWakeUpDialog(key)
            }

            else -> {
                owner.deviceConfigViewModel?.wakeupDeviceAndLoadSingleDevice(owner.deviceBean.serialNumber, key)
            }
        }

    }
}
