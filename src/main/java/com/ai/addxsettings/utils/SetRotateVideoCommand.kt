/*
 * Builds the rotate-image row and, on click, decides whether the device's SetupActivity may open.
 * A firmware update in progress blocks with a toast. A device that needs forced OTA sends admins
 * to the version page and others to a need-admin dialog. Only in the remaining case does
 * SetupActivity start with the device passed as an extra.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.ui.SetupActivity
import java.io.Serializable

class SetRotateVideoCommand : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, id: View?): View? {
        item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.rotate_image))
        item?.setOnClickListener {
            execute(activity)
        }
        return item
    }

    override fun execute(activity: Activity) {
        activity as DeviceVideoSettingActivity
        if (activity.device.isFirmwareUpdateing()) {
            ToastUtils.showShort(R.string.fireware_is_updating)
        } else {
            if (activity.device.needForceOta()) {
                if (activity.device.isAdmin()) {
                    activity.deviceSettingHelper.toDeviceVersionInfo(
                        activity,
                        activity.device
                    )
                } else {
                    activity.deviceSettingHelper.showNeedAdminOtaDialog()
                }
            // This return keeps a device that needs forced OTA out of SetupActivity, whichever
            // branch ran above.
            return
        }
            val intent = Intent(activity, SetupActivity::class.java)
            // The device goes under the key DEVICE_BEAN as Serializable. The cast throws
            // ClassCastException if the device object does not implement Serializable.
            intent.putExtra("DEVICE_BEAN", activity.device as Serializable)
            activity.startActivity(intent)
        }
    }
}
