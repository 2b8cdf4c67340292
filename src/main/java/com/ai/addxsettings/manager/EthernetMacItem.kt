/*
 * Builds a read-only settings row that shows the device's wired MAC address from the shared
 * DeviceAttributes singleton, and hides the row when that address is empty. loadUI reuses or
 * creates the view through getTextUINotClickable, and execute is empty, so tapping the row does
 * nothing.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

class EthernetMacItem : SettingItemAction {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, old: View?): View? {
        val result = getTextUINotClickable(activity, old)
        result?.setContentText(activity.getString(R.string.ethernet_mac_address))
        if (StringUtils.isEmpty(DeviceAttributes.INSTANCE.attributes?.fixedAttributes?.wiredMacAddress)) {
            result?.visibility = View.GONE
        } else {
            result?.setDescText(DeviceAttributes.INSTANCE.attributes?.fixedAttributes?.wiredMacAddress)
        }
        result?.setOnClickListener { execute(activity) }
        return result
    }

    override fun execute(activity: Activity) {

    }
}
