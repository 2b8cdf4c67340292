/*
 * Shows the auto-OTA row on the device info page and, when tapped, opens AutoOtaFragment inside
 * DeviceBaseInfoActivity. The row's visibility follows the shared DeviceAttributes offline flag.
 * Clicks are routed through ActivityClickListener back to execute.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.fragment.AutoOtaFragment
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

/**
 * 自动OTA设置UI与执行（CommonSettingItemView）
 */
class AutoOtaSetting : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val deviceActivity = activity as DeviceBaseInfoActivity
        // Navigation happens only when the device check passes and no update is in progress;
        // otherwise the tap is silently ignored.
        if (deviceActivity.checkDeviceNotHasSleep() && !deviceActivity.deviceSettingHelper.isUpdating()) {
            deviceActivity.jumpToPage(AutoOtaFragment())
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)
        item?.setContentText(activity.getString(R.string.auto_ota))
        item?.setOnClickListener(ActivityClickListener(this, activity, 5))
        DeviceSettingHelper.setTextIsShow(DeviceAttributes.INSTANCE.deviceIsOffline, item)
        return item
    }
}
