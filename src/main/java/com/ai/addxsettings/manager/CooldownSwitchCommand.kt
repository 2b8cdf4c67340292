/*
 * Builds the cooldown on/off switch row and applies changes to it. A toggle passes through
 * CheckedChangeRouter into execute. execute sends the new switch state to the activity's view
 * model and tells the parent RecordingSettingGroup to show or hide the duration row. loadUI must
 * run first, because execute does nothing while item is null.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.ui.LocalStorageManageActivity
import com.ai.addxsettings.utils.getSwitchUI
import com.base.resmodule.R

class CooldownSwitchCommand(
    private val modifiable: Modifiable,
    private val parentCommands: RecordingSettingGroup
) : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Does nothing if loadUI has not created the row yet.
        item?.run {
            // The checked state is read after the toggle, so it is the new value.
            val switchValue = this.isSwitchCheck
            (activity as LocalStorageManageActivity).deviceConfigViewModel
                .updateAttributes(modifiable.name, switchValue)
            
            // Keeps the duration row's visibility in step with the switch.
            parentCommands.updateCooldownDurationVisibility(switchValue)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getSwitchUI(activity, view)
        item?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val padding = activity.resources.getDimensionPixelSize(R.dimen.dp_12)
        item?.setPadding(0, padding, 0, padding)

        item?.setContentText(activity.getString(R.string.recording_cooldown))

        val value = modifiable.value
        // Turns the raw value into a boolean: Boolean is used as it is, Int 1 and String "1" mean
        // on, so "true" parses to null and is off. Every other type, including null, counts as
        // off.
        val isOpen = when (value) {
            is Boolean -> value
            is Int -> value == 1
            is String -> value.toIntOrNull() == 1
            else -> false
        }
        item?.setSwitchCheck(isOpen)

        item?.setOnCheckedChangeListener(
            CheckedChangeRouter(
                19, this, activity
            )
        )
        return item
    }
}
