/*
 * Holds four loosely typed values plus an action code. On a click it casts them back to the types
 * that action expects, then calls into the Wi-Fi chooser screen, the device config view model or
 * the motion detection settings screen. The first constructor takes the action explicitly. The
 * second fixes action to 0 and carries a flag plus two strings.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import java.io.Serializable

/**
 * Click listener shared by several screens; [action] selects which handler runs.
 */
class MultiActionClickListener : View.OnClickListener {
    /**
     * What each field holds depends on action. If action and the stored types do not match,
     * onClick fails with a ClassCastException.
     */
    @JvmField val target: Any
    @JvmField val extra: Serializable
    @JvmField val flag: Boolean
    @JvmField val payload: Any
    @JvmField val action: Int

    constructor(target: Any, extra: Serializable, flag: Boolean, payload: CommonCornerDialog, action: Int) {
        this.target = target
        this.extra = extra
        this.flag = flag
        this.payload = payload
        this.action = action
    }

    /**
     * Sets action to 0, so extra and payload reach onConfirmWifi as its two String arguments.
     */
    constructor(flag: Boolean, target: ChooseWifiActivity, extra: String, payload: String) {
        this.flag = flag
        this.target = target
        this.extra = extra
        this.payload = payload
        this.action = 0
    }

    override fun onClick(view: View) {
        val currentFlag = flag
        val currentPayload = payload
        val currentExtra = extra
        val currentTarget = target
        when (action) {
            0 -> {
                (currentTarget as ChooseWifiActivity).onConfirmWifi(
                    currentFlag,
                    currentExtra as String,
                    currentPayload as String
                )
            }

            // Action 1 deletes the DeviceBean in extra, passing flag along, then dismisses the
            // dialog held in payload.
            1 -> {
                val configViewModel = currentTarget as DeviceConfigViewModel
                configViewModel.deleteDevices(currentExtra as DeviceBean, currentFlag)
                (currentPayload as CommonCornerDialog).dismiss()
            }

            else -> {
                // Any other action treats target as a MotionDetectionV1Activity and reaches its
                // view model through the activity property. It updates the attribute named by the
                // Modifiable in extra with flag, then dismisses the dialog.
                val settingsActivity: BaseActivity = currentTarget as MotionDetectionV1Activity
                (settingsActivity.activity as MotionDetectionV1Activity).deviceConfigViewModel.updateAttributes(
                    (currentExtra as DeviceAttributesResponse.Modifiable).name,
                    currentFlag
                )
                (currentPayload as CommonCornerDialog).dismiss()
            }
        }
    }
}
