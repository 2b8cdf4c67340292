/*
 * Shows the sleep mode switch from the shared DeviceAttributes state. When the user toggles it,
 * the new state is sent for the device's serial number.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity

class DormancySwitch : DeviceCommand {

    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        item?.let {
            val checked = it.isSwitchCheck
            val sn = DeviceAttributes.INSTANCE.serialNumber
            // With no serial number, nothing is sent and the switch keeps its new position.
            if (sn != null) {
                (activity as MotionDetectionV1Activity).deviceConfigViewModel.updateSleepSwitchs(sn, checked)
            }
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        return activity.getSwitchUI(id).apply {
            this?.setContentText(activity.getString(R.string.sleep_mode))
            this?.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    execute(activity)
                }
            }
            // Set after the listener; the isPressed check keeps this from sending an update.
            this?.setSwitchCheck(DeviceAttributes.INSTANCE.deviceIsSleep)
            item = this
        }
    }
}
