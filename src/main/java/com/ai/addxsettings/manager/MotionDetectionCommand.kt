/*
 * Shows the motion detection alert switch with a description line. The toggle is not applied
 * directly. Instead, execute hands the attribute and the new switch state to
 * MotionDetectionV1Activity.showTurnOffDetectionDialog, which decides what happens next. loadUI
 * must run before execute, because execute only acts once item is set. Both description texts are
 * configured with the category of the current device model.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getSwitchWithDesUI

/**
 * switch for motion detection alert
 */
class MotionDetectionCommand(modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    private val modifiable: DeviceAttributesResponse.Modifiable = modifiable

    //the item view of setting item.
    var item: SettingItemView? = null

    /**
     * The host must be a MotionDetectionV1Activity, or the cast throws ClassCastException.
     */
    override fun execute(activity: Activity) {
        if (item != null) {
            val checked = item!!.isSwitchCheck()
            (activity as MotionDetectionV1Activity).showTurnOffDetectionDialog(modifiable, checked)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getSwitchWithDesUI(activity, view)
        item?.setContentText(activity.getString(R.string.motion_detection))
        // When AppFuntionHelper.isKIWIBIT() is true, the b_page_motion_detection_decs1 text is
        // used. Otherwise motion_detection_des is used.
        item?.setSubContentText(if (AppFuntionHelper.isKIWIBIT()) GlobalSwap.resConfig(R.string.b_page_motion_detection_decs1).configWith(DeviceUtil.getDeviceCategray(
            DeviceAttributes.INSTANCE.modelCategory)) else GlobalSwap.resConfig(R.string.motion_detection_des).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)))
        // modifiable.value must be a non-null Boolean, or the cast throws.
        item?.setSwitchCheck((modifiable.value as Boolean))
        item?.setOnCheckedChangeListener { _, _ -> execute(activity) }
        return item
    }

}
