/*
 * Handles two unrelated clicks through one listener class, and the constructor used sets type and
 * how target, item, sn and clear_ai_flag are read. The FilterActivity form flips the selection of
 * the zone held in a Ref cell, refocuses the zone's view, and then either clears the device's zone
 * exclusions or sets a zone for the device. The DeviceVideoSettingActivity form applies a chosen
 * option to a setting and dismisses its dialog.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.ui.DeviceVideoSettingItemClickListener
import kotlin.jvm.internal.Ref

// Type 0 toggles a filter zone, type 1 handles a video setting dialog click.
class FilterZoneClickListener : View.OnClickListener {
    val type: Int
    val target: Any?
    val activity: BaseToolBarActivity
    val sn: String
    val item: Any?
    val clear_ai_flag: Int

    constructor(
        dialog: CommonCornerDialog,
        activity: DeviceVideoSettingActivity,
        sn: String,
        zone: DeviceAttributesResponse.Modifiable,
        clear_ai_flag: Int
    ) {
        this.type = 1
        this.target = dialog
        this.activity = activity
        this.sn = sn
        this.item = zone
        this.clear_ai_flag = clear_ai_flag
    }

    constructor(
        rules: Ref.ObjectRef<*>,
        activity: FilterActivity,
        item: View,
        clear_ai_flag: Int,
        sn: String
    ) {
        this.type = 0
        this.target = rules
        this.activity = activity
        this.item = item
        this.clear_ai_flag = clear_ai_flag
        this.sn = sn
    }

    override fun onClick(v: View) {
        val clear_ai_flag = this.clear_ai_flag
        val sn = this.sn
        val activity = this.activity
        val item = this.item
        when (type) {
            0 -> {
                val rules = target as Ref.ObjectRef<*>
                val instance = activity as FilterActivity
                // rules.element is read at click time, so the zone in the cell at that moment is
                // the one toggled. A null zone skips the flip but is still passed on.
                val selectItem = rules.element as ZoneBean?
                if (selectItem != null) {
                    // A null isSelect makes the non-null assertion throw.
                    selectItem.isSelect = !selectItem.isSelect!!
                }
                instance.deviceAzFocusChange(rules.element as ZoneBean?, (item as View?)!!)
                // A flag of 0 always clears the exclusions. Otherwise setDeviceAZ runs only when
                // the zone ends up selected, so deselecting does nothing more.
                if (clear_ai_flag == 0) {
                    instance.setClearDeviceAzExcludeAll(sn)
                } else if ((rules.element as ZoneBean?)?.isSelect == true) {
                    instance.setDeviceAZ(sn, 0, false)
                }
            }
            else -> {
                // Confirmed slow motion: sn holds the chosen option text, clear_ai_flag its index.
                DeviceVideoSettingItemClickListener.applyValue(
                    activity as DeviceVideoSettingActivity,
                    sn,
                    item as DeviceAttributesResponse.Modifiable,
                    clear_ai_flag
                )
                (target as CommonCornerDialog).dismiss()
            }
        }
    }
}
