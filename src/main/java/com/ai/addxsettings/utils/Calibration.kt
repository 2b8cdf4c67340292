/*
 * Provides the pan-tilt calibration button. loadUI creates a hidden button row whose click calls
 * execute and keeps it in item. execute marks the shared DeviceAttributes as calibrating, clears
 * that click listener, and asks the RotateCalibrationFragment's view model to calibrate and then
 * rotate.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.RotateCalibrationFragment

class Calibration : DeviceCommand {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Requires the activity to be a DeviceSettingActivity holding a RotateCalibrationFragment
        // tagged with its class name; otherwise the casts throw.
        val rotateFragment = (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
            RotateCalibrationFragment::class.java.name
        )
        val serialNumber = DeviceAttributes.INSTANCE.serialNumber ?: return
        DeviceAttributes.INSTANCE.calibration = true
        with(rotateFragment as RotateCalibrationFragment) {
            item?.setOnClickListener(null)
            mDeviceConfigViewModel.rotateCalibration(serialNumber, true)
            mDeviceConfigViewModel.rotate(serialNumber)
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val itemView = getButtonUI(activity, id)
        itemView?.setContentText(activity.getString(R.string.pan_tilt_calibration))
        itemView?.setOnClickListener { execute(activity) }
        itemView?.visibility = View.GONE // 默认隐藏
        item = itemView

        return itemView
    }
}
