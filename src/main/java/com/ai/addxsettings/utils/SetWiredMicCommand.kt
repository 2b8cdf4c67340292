/*
 * Shows the device's wired Ethernet MAC address as a read-only row. The address is read from the
 * fixed attributes held by DeviceAttributes.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View

import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

class SetWiredMicCommand() : DeviceCommand {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {

    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        item?.setContentText(activity.getString(R.string.ethernet_mac_address))
        val mac =
            DeviceAttributes.INSTANCE.getAttributes()?.fixedAttributes?.wiredMacAddress
        // A null or empty address hides the row entirely. Otherwise the address is read again and
        // shown as the row's description.
        if (StringUtils.isEmpty(mac)) {
            item?.visibility = View.GONE
        } else {
            item?.setDescText(
                DeviceAttributes.INSTANCE.getAttributes()?.fixedAttributes?.wiredMacAddress
            )
        }
        item?.setOnClickListener { execute(activity) }
        return item
    }


}
