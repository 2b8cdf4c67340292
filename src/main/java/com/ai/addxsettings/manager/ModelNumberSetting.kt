/*
 * Displays a model number supplied by the caller as a read-only row. The row's title is a
 * configurable string filled with the category name derived from the shared model category.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

/**
 * 型号UI
 */
class ModelNumberSetting(var s: String) : SettingItemAction {
    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUINotClickable(activity, view)
        item?.setContentText(
            GlobalSwap.resConfig(R.string.model_number)
                .configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
        )
        // The caller's string becomes the description, and an empty one flags the row through
        // setTextIsShow below.
        item?.setDescText(s)
        item?.setOnClickListener(ActivityClickListener(this, activity, 18))
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)

        return item
    }

    override fun execute(activity: Activity) {

    }
}
