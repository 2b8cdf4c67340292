/*
 * Builds a non-clickable settings row. Its label is the model-number text configured with the
 * device category, and its description is the string s passed to the constructor.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper

class SetModelCommand(var s: String) : DeviceCommand {
    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        item?.setContentText(
            GlobalSwap.resConfig(R.string.model_number).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)))
        item?.setDescText(s)
        item?.setOnClickListener {
            execute(activity)
        }
        // getDescText reflects s, so an empty s passes isHide true. The click reaches an empty
        // execute and does nothing.
        item?.getDescText().let {
            DeviceSettingHelper.setTextIsShow(isHide = it.isNullOrEmpty(), item = item)
        }
        return item
    }

    override fun execute(activity: Activity) {
    }
}
