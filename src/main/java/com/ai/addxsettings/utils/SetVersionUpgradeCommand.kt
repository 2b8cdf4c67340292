/*
 * Shows the firmware update row and starts an update check when it is tapped. loadUI sets the
 * title, the red point and the click handler, then keeps the row in item. execute casts its
 * activity to DeviceBaseInfoActivity.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View

import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetVersionUpgradeCommand() : DeviceCommand {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val ac = activity as DeviceBaseInfoActivity
        if (ac.checkDeviceNotHasSleep()) {
            // A check that is already running is not started a second time.
            if (ac.deviceSettingHelper.isUpdating()) {
                return
            }
            ac.checkUpdate()
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.fireware_update))

        val attributes = DeviceAttributes.INSTANCE.getAttributes()
        if (attributes != null) {
            // Only the lowest bit of firmwareStatus decides the red point. For example, 3 and 1
            // gives 1, so the point is shown; 2 and 1 gives 0, so it is hidden. A null status
            // leaves the point unchanged.
            val status =
                attributes.realTimeAttributes?.firmwareStatus?.and(1)
            if (status != null) {
                item?.setRedPointVisible(if (status == 1) View.VISIBLE else View.GONE)
            }
        }
        item?.setOnClickListener { execute(activity) }
        DeviceSettingHelper.setTextIsShow(
            DeviceAttributes.INSTANCE.getDeviceIsAdmin()
                    || DeviceAttributes.INSTANCE.getDeviceIsOffline(), item
        )
        this.item = item
        return item
    }


}
