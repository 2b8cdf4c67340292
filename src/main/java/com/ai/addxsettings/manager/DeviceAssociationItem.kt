/*
 * Shows a read-only row naming the device this one is paired to, read from the shared
 * DeviceAttributes. loadUI returns null, so no row is added, when there is no association or its
 * device name is null or empty. Otherwise it labels the row and puts the paired name in its
 * description.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

class DeviceAssociationItem : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, view: View?): View? {
        val associationDevice = DeviceAttributes.INSTANCE.associationDevice
        if (associationDevice == null || associationDevice.deviceName.isNullOrEmpty())
            return null
        val item = getTextUINotClickable(activity, view)
        item?.setContentText(activity.getString(R.string.paired_to))
        item?.setDescText(associationDevice.deviceName)
        // execute has an empty body, so tapping the row changes nothing.
        item?.setOnClickListener {
            execute(activity)
        }
        this.item = item
        return item
    }

    override fun execute(activity: Activity) {
    }
}
