/*
 * Builds the watermark row, with its title taken through GlobalSwap and its description taken from
 * the text given at construction. Tapping the row opens the watermark settings screen for the
 * host's device.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.ui.WatermarkSettingActivity
import com.ai.addxsettings.utils.getTextUI

class WatermarkSettingItem(private val watermarkDesc:String):SettingItemAction {

    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, old: View?): View? {
        val result = getTextUI(activity, old)
        result?.setContentText(GlobalSwap.string(R.string.video_settings_watermark_title,activity))
        result?.setDescText(watermarkDesc)
        result?.setOnClickListener { execute(activity) }
        item = result
        return result
    }

    /**
     * Changes the description of the row that has already been built. Before loadUI has run, item
     * is null and the call does nothing.
     */
    fun setWatermarkDesc(desc: String) {
        item?.setDescText(desc)?:return
    }

    override fun execute(activity: Activity) {
        (activity as DeviceVideoSettingActivity).apply {
            WatermarkSettingActivity.start(activity,device)
        }
    }
}
