/*
 * Binds one boolean device attribute to the motion tracking switch row on
 * MotionDetectionV1Activity. loadUI builds the row with a title, a description specific to the
 * device category and the stored value. Switch changes go to execute, which passes the attribute
 * name and new state to the page's deviceConfigViewModel.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getSwitchWithDesUI

class MotionTrackingSwitchCommand(modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: SettingItemView? = null

    private val attribute = modifiable

    override fun execute(activity: Activity) {
        val isChecked = item?.isSwitchCheck ?: return
        val page = activity as MotionDetectionV1Activity
        page.deviceConfigViewModel.updateAttributes(attribute.name, isChecked)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val combItem: SettingItemView? = getSwitchWithDesUI(activity, view)
        combItem?.apply {
            // The description comes from the motion_tracking_open resource, configured with the
            // category derived from the current device's modelCategory in
            // DeviceAttributes.INSTANCE.
            val content = GlobalSwap.FlutterPageSwapper.resConfig(R.string.motion_tracking_open).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
            setSubContentText(content)
        }
        combItem?.apply {
            setContentText(activity.getString(R.string.motion_tracking))
        }
        combItem?.apply {
            // This is set before the listener is attached, so loading the stored value does not
            // call execute.
            isSwitchCheck = attribute.value as Boolean
        }
        combItem?.setOnCheckedChangeListener { _, _ -> execute(activity) }
        this.item = combItem
        return combItem
    }
}
