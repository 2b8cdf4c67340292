/*
 * Collects SD card recording setting items and lays them out inside one group view. Each setter
 * adds a Triple of sort key, attribute name and item, with a fixed key from 0 to 3. execute then
 * builds a new container, loads each item into it in key order and tags each view with its name.
 * getItem finds an item by that name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class SettingsItemGroup : SettingItemAction {

    /**
     * Items stay in insertion order, and only execute sorts a copy.
     */
    val commands = arrayListOf<Triple<Int, String, SettingItemAction>>()

    private var container: ViewGroup? = null

    var item: ViewGroup?
        get() = container
        set(value) {
            container = value
        }

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            // Each call replaces container with a new group, so item returns the latest one.
            container = loadUI(activity, null)
            // sortedWith is stable, so items that share a key keep the order in which they were
            // added.
            commands.sortedWith(Comparator
            { o1, o2 -> compareValues(o1.first, o2.first) }).forEach { command ->
                val view = command.third.loadUI(activity, container)
                view?.tag = command.second
                container?.addView(view)
            }
        }
    }

    override fun loadUI(activity: Activity, parent: View?): ViewGroup {
        return if (AppFuntionHelper.features.isKIWIBIT) {
            getItemGroupUI(
                activity,
                BaseCoreSwap.string(R.string.sdcard_auto_video_record_desc, activity)
            )
        } else {
            getItemGroupUI(activity)
        }
    }

    fun setSDCardShootingMode(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(
            Triple(
                0, modifiable.name, ShootIntervalSettingItem(modifiable)
            )
        )
    }

    fun setSDCardShootingInterval(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(
            Triple(
                1, modifiable.name, ShootSwitchCommand(modifiable)
            )
        )
    }

    fun setSDCardShootingIntervalTime(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(
            Triple(
                2, modifiable.name, ShootIntervalCommand(modifiable)
            )
        )
    }

    fun setRecordDuration(modifiable: DeviceAttributesResponse.Modifiable) {
        // A null value adds no duration item.
        if (modifiable.value == null) return
        commands.add(
            Triple(
                3, modifiable.name, RecordDurationCommand(modifiable)
            )
        )
    }

    fun getItem(name: String): SettingItemAction? {
        commands.forEach {
            // The first match wins, so a duplicate name returns the item added earlier.
            if (it.second == name) return it.third
        }
        return null
    }
}
