/*
 * Shows the device's 4G IMEI, read from the shared realtime attributes, as a row. execute has an
 * empty body.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

internal class ImeiItem : SettingItemAction {
    override fun loadUI(activity: Activity, parent: View?): View? {
        val textUI = getTextUINotClickable(activity, parent)?.apply {
            setContentText(activity.getString(R.string.device_info_4g_imei))
            // The safe calls give null when attributes or realTimeAttributes is null.
            setDescText(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.imei)
            setOnClickListener(ActivityClickListener(this@ImeiItem, activity, 13))
        }
        // The flag is true when the shown IMEI is null or empty. It is also true when
        // getTextUINotClickable returned null.
        DeviceSettingHelper.setTextIsShow(textUI?.getDescText().isNullOrEmpty(), textUI)
        return textUI
    }

    override fun execute(activity: Activity) {

    }
}
