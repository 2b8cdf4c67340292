/*
 * Builds a clickable auto-upgrade row whose subtitle shows whether automatic OTA is supported, and
 * opens the auto-OTA page on tap while the device is awake and no update is running.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.fragment.AutoOtaFragment

class SetAutoUpgradeCommand : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        activity as DeviceBaseInfoActivity
        // execute needs a DeviceBaseInfoActivity, and a sleeping device or an update in progress
        // ends the tap without navigating.
        if(activity.checkDeviceNotHasSleep()){
            if(activity.deviceSettingHelper.isUpdating()) return
            activity.jumpToPage(AutoOtaFragment())
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.auto_ota))
        // Only an explicit true shows the on text, while false or missing attributes show
        // not_open.
        item?.setDescText(if(DeviceAttributes.INSTANCE.attributes?.fixedAttributes?.supportOtaAutoUpgrade == true) activity.getString(R.string.alarm_on) else activity.getString(R.string.not_open))
        item?.setOnClickListener {
            execute(activity)
        }
        DeviceSettingHelper.setTextIsShow(DeviceAttributes.INSTANCE.deviceIsOffline,item)
        this.item = item
        return item
    }

}
