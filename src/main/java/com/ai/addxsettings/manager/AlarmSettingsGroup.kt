/*
 * Builds the siren settings section: the setters queue alarm duration and alarm switch items, and
 * execute creates one titled group view and appends each queued item's view in queue order.
 * Setters must run before execute.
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

/**
 * @Des：提醒设置组
 */
class AlarmSettingsGroup : SettingItemAction {
    /**
     * Insertion-ordered, so rows appear in the order the setters were called.
     */
    val commands: MutableSet<SettingItemAction> = linkedSetOf()
    override fun execute(activity: Activity) {
        // With no queued items, execute creates no group, so no empty section is added.
        if (commands.isNotEmpty()) {
            val group = loadUI(activity, null)
            (commands.iterator()).forEach {
                group.addView(it.loadUI(activity,group))
            }
        }
    }

    fun setAlarmDuration(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(AlarmDurationItem(modifiable))
    }

    fun setAlarmSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(AlarmSwitchItem(modifiable))
    }

    /**
     * The header comes from the siren_des string, configured with the category of the current
     * device model.
     */
    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity, GlobalSwap.FlutterPageSwapper.resConfig(R.string.siren_des)
            .configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)))
    }
}
