/*
 * Builds a pan-tilt calibration button and, on tap, starts calibration through the view model of
 * the RotateCalibrationFragment attached to the settings activity. The button starts GONE, so it
 * cannot be tapped until its visibility is changed. execute does work only when the shared
 * DeviceAttributes holds a serial number. In that case it sets the calibration flag, removes the
 * click listener so repeated taps do nothing, and calls rotateCalibration and then rotate with
 * that serial.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.RotateCalibrationFragment
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getButtonUI

class CalibrationButtonItem : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getButtonUI(activity, view)
        item?.setContentText(activity.getString(R.string.pan_tilt_calibration))
        item?.setOnClickListener {
            execute(activity)
        }
        item?.visibility = View.GONE
        this.item = item
        return item
    }

    override fun execute(activity: Activity) {
        val fragment = (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
            RotateCalibrationFragment::class.java.name
        )
        DeviceAttributes.INSTANCE.serialNumber?.let {
            DeviceAttributes.INSTANCE.calibration = true
            // The fragment must be attached under its class name as tag, because a null lookup
            // makes this cast throw.
            val rotateCalibrationFragment = fragment as RotateCalibrationFragment
            item?.setOnClickListener(null)
            rotateCalibrationFragment.mDeviceConfigViewModel.rotateCalibration(it, true)
            rotateCalibrationFragment.mDeviceConfigViewModel.rotate(it)
        }
    }

}
