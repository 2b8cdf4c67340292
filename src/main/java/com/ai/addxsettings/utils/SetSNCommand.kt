/*
 * Builds a non-clickable row that shows the user serial number from the shared DeviceAttributes. A
 * long press copies the shown text with EmojiUtils.copyText and then shows a copied toast.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.belvovia.common.utils.EmojiUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper

class SetSNCommand : DeviceCommand {
    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        item?.setContentText(activity.getString(R.string.serial_number))
        item?.setOnClickListener {
            execute(activity)
        }
        item?.setDescText(DeviceAttributes.INSTANCE.attributes?.fixedAttributes?.userSn)
        item?.setOnLongClickListener {
            EmojiUtils.copyText(item?.getDescText())
            ToastUtils.showShort(R.string.add_copied_pwd)
            // Returning false reports the long press as not consumed, so the view's other
            // long-click handling can still run.
            false
        }
        // isHide is true when the serial number is null or empty.
        item?.getDescText().let {
            DeviceSettingHelper.setTextIsShow(isHide = it.isNullOrEmpty(), item = item)
        }
        return item
    }

    override fun execute(activity: Activity) {
    }
}
