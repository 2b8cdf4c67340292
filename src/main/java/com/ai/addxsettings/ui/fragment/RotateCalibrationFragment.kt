/*
 * Shows the pan-tilt calibration page and keeps its one calibration row in step with the device.
 * On view creation it builds a CalibrationGroup, wraps it in a CalibrationCommandGroup and runs
 * that on the host activity. It then either shows the not-calibrated dialog and asks
 * DeviceConfigViewModel to calibrate, or asks it to rotate. The first value of each pair from
 * mRotateCalibrationData drives updateUI, which reads fields set in onViewCreated and so must run
 * after them.
 */
package com.ai.addxsettings.ui.fragment

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.CalibrationButtonItem
import com.ai.addxsettings.manager.CalibrationCommandGroup
import com.ai.addxsettings.manager.CalibrationGroup
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar
import android.widget.LinearLayout
import android.widget.TextView

class RotateCalibrationFragment : SwipeDismissFragment() {

    private lateinit var mRotateCalibrationCommand: CalibrationCommandGroup
    /**
     * Assigned in onViewCreated; being public and lateinit, reading it before then throws.
     */
    lateinit var mDeviceConfigViewModel: DeviceConfigViewModel

    private lateinit var mCalibrationCommands: CalibrationGroup
    /**
     * Set only when activity is non-null at view creation; the start-state click handler reads it.
     */
    private lateinit var mActivity: FragmentActivity

    override fun getLayoutId(): Int {
        return R.layout.activity_device_base_info
    }

    override fun onBackPressed(): Boolean {

        (activity as DeviceSettingActivity).refreshing()

        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDeviceConfigViewModel = ViewModelUtils.getGlobal(
            MyApp.getInstance() as Application,
            DeviceConfigViewModel::class.java
        )
        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.set_pan_tilt_settings)
            .setOnLeftClickListener { onBackPressed() }
            .setLeftDrawable(R.mipmap.ic_arrow_black)

        mRotateCalibrationCommand = CalibrationCommandGroup()
        mCalibrationCommands = CalibrationGroup()
        mCalibrationCommands.setCalibration()
        mRotateCalibrationCommand.setCalibrationCommands(mCalibrationCommands)
        activity?.apply {
            mRotateCalibrationCommand.execute(this)
            mActivity = this
        }

        // A missing serial number skips the request, but the dialog or the busy row is still
        // shown.
        if (!DeviceAttributes.INSTANCE.isCalibration) {
            popupWindow()
            DeviceAttributes.INSTANCE.serialNumber?.let {
                mDeviceConfigViewModel.rotateCalibration(it, false, true)
            }
        } else {

            DeviceAttributes.INSTANCE.serialNumber?.let {
                mDeviceConfigViewModel.rotate(it)
            }

            // The row waits in its busy state until mRotateCalibrationData reports a value.
            updateUI(false)

        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        mDeviceConfigViewModel.mRotateCalibrationData.observe(viewLifecycleOwner) {

            val isCalibration = it.first

            updateUI(isCalibration)

        }

    }

    /**
     * Tells that the pan-tilt is not calibrated yet; cancel leaves the page, OK keeps it open while
     * the calibration runs.
     */
    private fun popupWindow() {
        val context = context ?: return
        CommonCornerDialog(context)
            .setTitleText(R.string.pan_tilt_calibration)
            .setMessage(R.string.pan_tilt_calibration_descr)
            .setLeftText(R.string.cancel)
            .setLeftClickListener(DispatchingClickListener(this, 2))
            .setRightText(R.string.ok)
            .show()
    }

    /** Puts the calibration description under the rows once. */
    private fun showCalibrationTip() {
        val container = view?.findViewById<LinearLayout>(R.id.ll_device_base) ?: return
        // updateUI runs on every emission, so this tag lookup keeps the tip to a single view.
        if (container.findViewWithTag<View>(CALIBRATION_TIP) != null) return
        val tip = TextView(container.context)
        tip.tag = CALIBRATION_TIP
        tip.setText(R.string.pan_tilt_calibration_descr)
        tip.setTextColor(Color.GRAY)
        // 16dp in pixels; at density 2.0 this gives 32px left and right and 16px top and bottom.
        val padding = (16 * resources.displayMetrics.density).toInt()
        tip.setPadding(padding, padding / 2, padding, padding / 2)
        container.addView(tip)
    }

    fun updateUI(isCalibration: Boolean) {

        showCalibrationTip()

        (mCalibrationCommands.commands.elementAtOrNull(0) as? CalibrationButtonItem)?.apply {

            // Reached only when the first command exists and is a CalibrationButtonItem; otherwise
            // only the tip changes.
            this.item?.visibility = View.VISIBLE

            if (isCalibration) {
                this.item?.descText?.setBackgroundResource(R.drawable.a4x_shape_rect_green_circle)
                this.item?.descText?.setTextColor(Color.WHITE)
                this.item?.setDescText(getString(R.string.calibrate_start))
                this.item?.setLoadingState(0)

                // Tapping the item runs this calibration command on the host activity
                this.item?.setOnClickListener { execute(mActivity) }
            } else {
                this.item?.descText?.background = null
                this.item?.descText?.setTextColor(Color.GRAY)
                this.item?.setDescText(getString(R.string.calibrate_in_progress))
                // Busy state: grey text and loading state 1, with the listener cleared so taps do
                // nothing until the next update.
                this.item?.setLoadingState(1)
                this.item?.descText?.visibility = View.VISIBLE
                this.item?.setOnClickListener(null)

            }

        }

    }

    companion object {
        /**
         * Marks the tip view so showCalibrationTip can find it.
         */
        private const val CALIBRATION_TIP = "calibration_tip"
    }
}
