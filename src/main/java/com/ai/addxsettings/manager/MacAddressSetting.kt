/*
 * Displays the device MAC address from the fixed attributes in DeviceAttributes as a read-only
 * row.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

/**
 * MAC地址UI
 */
class MacAddressSetting : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUINotClickable(activity, view)
        item?.setContentText(activity.getString(R.string.mac_address))
        item?.setDescText(DeviceAttributes.INSTANCE.attributes?.fixedAttributes?.macAddress)
        item?.setOnClickListener(ActivityClickListener(this, activity, 17))
        // A null or empty MAC address is passed to setTextIsShow as true, so the row's state
        // tracks whether an address is known.
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)

        return item
    }

    override fun execute(activity: Activity) {

    }
}
