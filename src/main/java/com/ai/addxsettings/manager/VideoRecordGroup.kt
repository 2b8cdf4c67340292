/*
 * Builds a titled group of video-record setting rows. Each entry holds a sort index, an attribute
 * name and the setting item that draws it. The setters add entries with fixed indexes: shooting
 * interval 0, interval time 1, duration 2. execute creates the group view, sorts entries by index,
 * and appends each item's row tagged with its attribute name, which getItem also uses for lookup.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class VideoRecordGroup : SettingItemAction {
    // 排序序号, 属性名, 对应的设置项
    val commands: MutableList<Triple<Int, String, SettingItemAction>> = ArrayList()
    var item: ViewGroup? = null

    /**
     * With an empty list nothing is built and item is left unchanged. A repeat call makes a new
     * group and reloads every row. Sorting returns a copy, so commands keeps insertion order.
     * Example: adding duration, then interval time, then shooting interval stores indexes 2, 1, 0,
     * which are drawn in order 0, 1, 2.
     */
    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            item = loadUI(activity, null)
            val orderComparator = OrderComparator()
            commands.sortedWith(orderComparator).forEach {
                // Each child's loadUI gets the group as its parent view. If the group is null, the
                // row is still created but not added.
                val itemView = it.third.loadUI(activity, item)
                itemView?.tag = it.second
                item?.addView(itemView)
            }
        }
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup? {
        return getItemGroupUI(
            activity,
            BaseCoreSwap
                .string(R.string.cloud_auto_video_record_desc, activity)
        )
    }

    // 按照序号(first)排序
    class OrderComparator : Comparator<Triple<Int, String, SettingItemAction>> {
        override fun compare(
            o1: Triple<Int, String, SettingItemAction>,
            o2: Triple<Int, String, SettingItemAction>
        ): Int {
            // Ascending by index; because sortedWith is stable, entries with equal indexes keep
            // their insertion order.
            return o1.first.compareTo(o2.first)
        }
    }

    /**
     * Returns the first entry whose name matches, or null. If a name was added twice, the earlier
     * entry wins.
     */
    fun getItem(name: String): SettingItemAction? {
        commands.forEach {
            if (it.second == name) return it.third
        }
        return null
    }

    fun setRecordDuration(modifiable: DeviceAttributesResponse.Modifiable) {
        // The setters do not check for duplicates; calling one twice adds a second entry, and
        // execute draws a second row.
        commands.add(Triple(2, modifiable.name, CloudVideoDurationCommand(modifiable)))
    }

    fun setIntervalTime(modifiable: DeviceAttributesResponse.Modifiable, hideTip: Boolean) {
        commands.add(Triple(1, modifiable.name, IntervalTimeCommand(modifiable, hideTip)))
    }

    fun setShootingInterval(modifiable: DeviceAttributesResponse.Modifiable, hideTip: Boolean) {
        commands.add(Triple(0, modifiable.name, SwitchCommand(modifiable, hideTip)))
    }
}
