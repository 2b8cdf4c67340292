/*
 * Shows the shooting interval as a tappable text row on the shoot settings screen. Tapping the row
 * opens the activity's interval chooser with the modifiable and the row, and setValue updates the
 * stored value. The title text depends on the product feature flag and on the cloud flag.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.utils.getTextUI

/**
 *  @desc : 拍摄间隔设置
 */
class IntervalTimeCommand(val modifiable: DeviceAttributesResponse.Modifiable,private val cloud:Boolean) : SettingItemAction {
    /**
     * Set by loadUI and null before that; execute passes it to the dialog as it is.
     */
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        val shootActivity = activity as DeviceShootActivity
        shootActivity.showChooseShootIntervalDialog(modifiable,item)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val itemUI = getTextUI(activity, view)
        if (AppFuntionHelper.features.isKIWIBIT()) {
            if (cloud) {
                itemUI?.setContentText(activity.getString(R.string.b_cloud_cooldown))
            } else {
                itemUI?.setContentText(activity.getString(R.string.b_cloud_cooldown_time))
            }
        } else {
            if (cloud) {
                itemUI?.setContentText(activity.getString(R.string.interval_time_cloud))
            } else {
                itemUI?.setContentText(activity.getString(R.string.interval_time))
            }
        }
        // The description is looked up by the option name and the value's string form.
        itemUI?.setDescText(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
        itemUI?.setOnClickListener { execute(activity) }
        DeviceSettingHelper.setDialogArrow(modifiable,itemUI)
        item = itemUI
        return itemUI
    }

    /**
     * This changes only the model; the row's text is not refreshed here.
     */
    fun setValue(value: String) {
        modifiable.value = value
    }
}
