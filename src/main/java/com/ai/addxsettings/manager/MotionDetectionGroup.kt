/*
 * Groups the motion detection settings (sensitivity, motion tracking and recording) into one item
 * group view. Each command is stored with a name, and the setters must run before execute. execute
 * builds the group, adds each command's view in insertion order, tags that view with its name and
 * keeps the group in item.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class MotionDetectionGroup : SettingItemAction {

    /**
     * Each pair holds a name and its command. Views are tagged with the name, and getItem looks
     * commands up by it.
     */
    val commands = mutableSetOf<Pair<String, SettingItemAction>>()
    /**
     * 当前对象 UI 绑定后加载出来的 View
     */
    var item: ViewGroup? = null

    override fun execute(activity: Activity) {
        if (commands.isEmpty()) return
        // Each call to execute builds a new group and replaces the earlier reference in item.
        item = loadUI(activity, null)

        commands.forEach {
            val command = it.second.loadUI(activity, item)
            // The name tag lets callers find a child view in item by its setting name.
            command?.tag = it.first

            item?.addView(command)
        }
    }

    fun setDetectionSensitivity(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, SensitivitySettingItem(modifiable)))
    }

    fun setMotionTrackSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, MotionTrackingSwitchCommand(modifiable)))
    }

    fun setShootSettings(setShootSettings: String) {
        // The key is the caller's string, not a modifiable name like the other setters use.
        commands.add(Pair(setShootSettings, RecordingSettingItem()))
    }

    /**
     * Scans in insertion order and returns the first command whose name matches, or null if none
     * does. It works even before execute has built any views.
     */
    fun getItem(name: String): SettingItemAction? {
        commands.forEach {
            if (it.first == name) {
                return it.second
            }
        }
        return null
    }


    override fun loadUI(activity: Activity, parent: View?): ViewGroup {
        return getItemGroupUI(activity)
    }

}
