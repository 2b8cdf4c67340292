/*
 * Collects the pan-tilt calibration setting items and, when run, builds one item group headed by
 * the calibration description text. It then adds each item's view to that group in insertion
 * order.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class CalibrationGroup : SettingItemAction {

    /**
     * The insertion order of this set is the order the views appear in the group.
     */
    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        commands.let {
            // When the set is empty, no group view is created at all.
            if (it.isNotEmpty()) {
                val group = loadUI(activity, null)
                for (command in it) {
                    group.addView(command.loadUI(activity, group))
                }
            }
        }
    }

    fun setCalibration() {
        commands.add(CalibrationButtonItem())
    }


    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return activity.getItemGroupUI(GlobalSwap.FlutterPageSwapper.resConfig(R.string.pan_tilt_calibration_descr).config())
    }
}
