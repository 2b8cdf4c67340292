/*
 * Builds the row that leads to the encoding-switch screen of DeviceVideoSettingActivity. A click
 * is refused with a toast while firmware is updating; otherwise it hands the device to
 * toSwitchEncodeActivity.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity

class SetSwitchEncodeCommand : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, id: View?): View? {
        item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.str_inter))
        item?.setOnClickListener {
            execute(activity)
        }
        return item
    }

    override fun execute(activity: Activity) {
        // The cast assumes the host is DeviceVideoSettingActivity, and any other activity throws
        // ClassCastException.
        activity as DeviceVideoSettingActivity
        if (activity.device.isFirmwareUpdateing()) {
            ToastUtils.showShort(R.string.fireware_is_updating)
        } else {
            activity.toSwitchEncodeActivity(activity, activity.device)
        }
    }
}
