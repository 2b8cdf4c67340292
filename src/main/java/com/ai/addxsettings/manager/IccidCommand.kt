/*
 * Shows the device's 4G ICCID from the cached real-time attributes in a row built by the
 * not-clickable text helper.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

class IccidCommand :SettingItemAction{

    /**
     * Empty, so the click listener attached in loadUI has no effect.
     */
    override fun execute(activity: Activity) {
    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val itemContent =  getTextUINotClickable(activity,parent)
        itemContent?.setContentText(activity.getString(R.string.device_info_4g_iccid))
        // A null attributes object or null realTimeAttributes gives a null description.
        itemContent?.setDescText(DeviceAttributes.INSTANCE.getAttributes()?.realTimeAttributes?.iccid)
        itemContent?.setOnClickListener { execute(activity) }
        DeviceOptionHelper.setTextIsShow(itemContent?.getDescText().isNullOrEmpty(), itemContent)

        return itemContent
    }
}
