/*
 * Shows the tracking mode attribute as a text row on MotionDetectionV1Activity, with the display
 * text of the current option as its description. A tap calls execute, which hands the attribute to
 * the page's tracking mode chooser dialog; execute does not read the stored item.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.getTextUI

class SportTrackModeCommand(modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    private val attribute = modifiable

    override fun execute(activity: Activity) {
        // The host must be MotionDetectionV1Activity; other activities make the cast throw.
        val page = activity as MotionDetectionV1Activity
        page.showChooseSportTrackModeDialog(attribute)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val combItem: CommonSettingItemView? = activity.getTextUI(view)
        combItem?.apply {
            setContentText(activity.getString(R.string.tracking_mode))
        }
        combItem?.apply {
            // The option label is looked up from the attribute name and the string form of its
            // value.
            setDescText(DeviceOptionHelper.getTextByOption(activity, attribute.name, attribute.value.toString()))
        }
        combItem?.apply {
            // Tapping the item opens the tracking mode chooser
            setOnClickListener { execute(activity) }
        }
        DeviceOptionHelper.setDialogArrow(attribute, combItem)
        this.item = combItem
        return combItem
    }
}
