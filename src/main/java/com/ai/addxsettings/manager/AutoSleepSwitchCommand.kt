/*
 * Builds the sleep-mode switch row and, when the switch changes, sends its checked state to the
 * device config view model. loadUI creates the row, fills its labels and initial state from
 * DeviceAttributes.INSTANCE, and routes check changes through CheckedChangeRouter with code 6 and
 * this command. It also keeps the row in item so that execute can read the switch state later.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getSwitchWithDesUI

/**
 * 睡眠模式开关项，切换后调用 updateSleepSwitchs
 */
class AutoSleepSwitchCommand : SettingItemAction {

    /**
     * Set only by loadUI. Until then it is null, and execute returns without doing anything.
     */
    var item: SettingItemView? = null

    override fun execute(activity: Activity) {
        // Stops early if loadUI has not run yet or the device has no serial number, so no update
        // is sent in either case.
        val sleepSwitch = item?.isSwitchCheck() ?: return
        val note = DeviceAttributes.INSTANCE.serialNumber ?: return
        // Precondition: the host must be MotionDetectionV1Activity, or this cast throws
        // ClassCastException.
        val vm = (activity as MotionDetectionV1Activity).deviceConfigViewModel
        vm.updateSleepSwitchs(note, sleepSwitch)
    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val item = getSwitchWithDesUI(activity, parent)
        item?.setSubContentText(
                GlobalSwap.resConfig(R.string.auto_sleep_subtext)
                        .configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
        )
        // The KIWIBIT build uses its own title string. Every other build shows the generic sleep
        // mode label.
        if (AppFuntionHelper.isKIWIBIT()) {
            item?.setContentText(activity.getString(R.string.b_device_sleep))
        } else {
            item?.setContentText(activity.getString(R.string.sleep_mode))
        }
        item?.setOnCheckedChangeListener(CheckedChangeRouter(6, this, activity))
        // The initial check state comes from the device's stored sleep flag, not from any earlier
        // user toggle.
        item?.setSwitchCheck(DeviceAttributes.INSTANCE.deviceIsSleep)
        this.item = item
        return item
    }
}
