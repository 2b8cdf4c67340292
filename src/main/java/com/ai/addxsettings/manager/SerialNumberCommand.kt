/*
 * Read-only row showing the user serial number from the fixed attributes. A long press copies the
 * description. execute does nothing.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

/**
 * @Des：设备序列号
 */
class SerialNumberCommand : SettingItemAction {
    override fun execute(activity: Activity) {
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUINotClickable(activity, view)
        item?.let {
            it.setContentText(activity.getString(R.string.serial_number))
            it.setOnClickListener(
                ActivityClickListener(
                    this@SerialNumberCommand,
                    activity,
                    DeviceAttributeEvent.DeviceSerialNumber.type
                )
            )
            // Null when the attributes or fixed attributes are missing. That null then counts as
            // empty in the visibility check below.
            it.setDescText(DeviceAttributes.INSTANCE.attributes?.fixedAttributes?.userSn)
            // The copy handler gets this same row, so it copies whatever description is set above.
            it.setOnLongClickListener(CopyDescOnLongClickListener(item))
        }
        // When item is null, the safe call yields null, which is treated as empty.
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)
        return item
    }
}
