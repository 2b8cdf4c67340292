/*
 * Collects the camera light setting rows into one titled group and builds them on demand. Rows are
 * added through setFlashLampSwitch before execute runs. execute then creates the group view and
 * appends each row's view in insertion order, because mutableSetOf keeps that order.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getItemGroupUI

class CameraSettingGroup : SettingItemAction {
    val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        // With no rows added, execute returns before any group view is created.
        if (commands.isNullOrEmpty()) {
            return
        }
        val logicUI = loadUI(activity, null)
        commands.forEach {
            logicUI.addView(it.loadUI(activity, logicUI))
        }
    }
    fun setFlashLampSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(FlashLightSwitchCommand(modifiable))
    }
    override fun loadUI(activity: Activity, logicUI: View?): ViewGroup {
        return activity.getItemGroupUI(GlobalSwap.resConfig(R.string.camera_white_tips).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)))
    }
}
