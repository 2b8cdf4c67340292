/*
 * Shows the device name in a clickable row labelled with the device's category, and sends taps on
 * to the rename screen. loadUI stores the row in view, which item exposes, and execute hands the
 * current value to the host activity.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

internal class DeviceNameItem(var value: Any?) : SettingItemAction {

    private var view: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // A null value makes execute do nothing. Otherwise its toString() is passed on.
        value?.run {
            (activity as DeviceBaseInfoActivity).toRenameActivity(toString())
        }
    }

    var item: CommonSettingItemView?
        get() = view
        set(value) {
            view = value
        }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val textUI = getTextUI(activity, parent)?.apply {
            setContentText(
                GlobalSwap.FlutterPageSwapper.resConfig(R.string.device_name)
                    .configWith(
                        DeviceUtil.getDeviceCategray(
                            DeviceAttributes.INSTANCE.modelCategory
                        )
                    )
            )
            // The string template shows a null value as the text null.
            setDescText("$value")
            setOnClickListener(ActivityClickListener(this@DeviceNameItem, activity, 20))
        }
        // The check state follows the admin flag in the shared DeviceAttributes.
        DeviceSettingHelper.setTextIsCheck(DeviceAttributes.INSTANCE.deviceIsAdmin, textUI)
        view = textUI
        return textUI
    }
}
