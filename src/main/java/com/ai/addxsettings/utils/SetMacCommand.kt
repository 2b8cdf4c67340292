/*
 * Builds a read-only settings row that shows the device MAC address from the shared
 * DeviceAttributes singleton. The row gets isHide true when there is no address, and clicking it
 * calls an empty execute.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper

class SetMacCommand : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, id: View?): View? {
        val textUI = getTextUINotClickable(activity, id)
        textUI?.setContentText(activity.getString(R.string.mac_address))
        // takeIf passes the attributes on only when fixedAttributes is non-null, so a missing
        // block gives a null description instead of an error.
        textUI?.setDescText(DeviceAttributes.INSTANCE.attributes
            ?.takeIf { it?.fixedAttributes != null }
            ?.fixedAttributes?.macAddress)
        textUI?.setOnClickListener {
            execute(activity)
        }
        textUI?.getDescText().let {
            DeviceSettingHelper.setTextIsShow(isHide = it.isNullOrEmpty(), item = textUI)
        }
        return textUI
    }

    override fun execute(activity: Activity) {
    }
}
