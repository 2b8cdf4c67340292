/*
 * Offers a firmware chooser row and, when tapped, opens ChooseFirmwareActivity for the current
 * serial number. loadUI sets visibility twice: first from debug mode and the third-party SDK flag,
 * then through DeviceSettingHelper from the admin and offline flags. execute starts the chooser
 * only when the device is not asleep and no update is running.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.util.EnvConfig
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.ChooseFirmwareActivity
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

internal class FirmwareUpdateItem : SettingItemAction {
    override fun loadUI(activity: Activity, parent: View?): View? {
        val textUI = getTextUI(activity, parent)?.apply {
            setContentText(activity.getString(R.string.choose_firmware_update))
            // Visible only in debug mode when getmIsThrid() is false. Every other combination
            // gives GONE.
            visibility =
                if (EnvConfig.getInstance().isDebugMode && !(BaseSdk.getInstance().getmIsThrid()))
                    View.VISIBLE else View.GONE
            setOnClickListener(ActivityClickListener(this@FirmwareUpdateItem, activity, 8))
        }
        DeviceSettingHelper.setTextIsShow(
            DeviceAttributes.INSTANCE.deviceIsAdmin || DeviceAttributes.INSTANCE.deviceIsOffline,
            textUI
        )
        item = textUI
        return textUI
    }

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as DeviceBaseInfoActivity).run {
            if (checkDeviceNotHasSleep() && !deviceSettingHelper.isUpdating()) {
                // The activity's result callback receives request code 6 for this screen.
                activity.startActivityForResult(
                    Intent(activity, ChooseFirmwareActivity::class.java).apply {
                        putExtra("sn", DeviceAttributes.INSTANCE.serialNumber)
                    },
                    6
                )
            }
        }
    }
}
