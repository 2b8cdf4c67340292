/*
 * Collects the recording rows in insertion order, builds one group and adds each row's view to it.
 * After the rows are built, it shows or hides the cooldown time row from the cooldown switch's
 * checked state. The set methods must run before execute, and the cooldown switch command is given
 * this group.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * SD-card recording settings of the local storage page: mode, video length, cooldown switch and
 * cooldown time (shown only while the cooldown is on).
 */
class RecordingSettingGroup : SettingItemAction {

    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val group = loadUI(activity, null)
            for (command in commands) {
                group.addView(command.loadUI(activity, group))
            }
            // This runs only after every row's view exists, so the switch state it reads and the
            // duration rows it changes are already built.
            updateCooldownDurationVisibility(cooldownOn())
        }
    }

    fun setRecordingModeSelector(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(RecordingModeSetting(modifiable))
    }

    fun setRecordingDurationSelector(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(RecordingDurationSetting(modifiable))
    }

    fun setRecordingCooldownSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(CooldownSwitchCommand(modifiable, this))
    }

    fun setRecordingCooldownDuration(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(CooldownDurationCommand(modifiable))
    }

    /** The cooldown time row follows the cooldown switch. */
    fun updateCooldownDurationVisibility(visible: Boolean) {
        // This changes every cooldown duration command, not just the first, and skips any whose
        // item is null.
        commands.filterIsInstance<CooldownDurationCommand>().forEach {
            it.item?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun cooldownOn(): Boolean {
        // With no switch command, or a switch whose row is not built, the result is true, so the
        // duration row stays visible.
        val switch = commands.filterIsInstance<CooldownSwitchCommand>().firstOrNull() ?: return true
        return switch.item?.isSwitchCheck ?: true
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup = activity.getItemGroupUI()
}
