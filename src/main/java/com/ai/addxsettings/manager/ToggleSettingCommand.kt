/*
 * Binds one device attribute to an HDR switch row. loadUI shows the attribute's current boolean
 * value and hands the switch to HdrSwitchListener. execute sends the switch's current state to the
 * view model under the attribute's name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getSwitchUI

/**
 * HDR 开关设置项
 *
 */
class ToggleSettingCommand(
    private val modifiable: DeviceAttributesResponse.Modifiable
) : SettingItemAction {

    var item: CommonSettingItemView? = null

    companion object {
        // 将开关恢复为与 checked 相反的状态
        fun applyCheckState(command: ToggleSettingCommand, checked: Boolean) {
            command.item?.setSwitchCheck(!checked)
        }
    }

    /**
     * Does nothing before loadUI has stored the row. The activity must be a
     * DeviceVideoSettingActivity, or the cast throws.
     */
    override fun execute(activity: Activity) {
        item?.let {
            val checked = it.isSwitchCheck()
            (activity as DeviceVideoSettingActivity).deviceConfigViewModel
                .updateAttributes(modifiable.name, checked)
        }
    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val item = getSwitchUI(activity, parent)
        item?.setContentText(activity.getString(com.ai.addxsettings.R.string.hdr_toggle))
        // The attribute value must be a Boolean; any other type makes this cast throw.
        item?.setSwitchCheck(modifiable.value as Boolean)
        item?.setOnCheckedChangeListener(HdrSwitchListener(activity, item,this))
        this.item = item
        return item
    }
}
