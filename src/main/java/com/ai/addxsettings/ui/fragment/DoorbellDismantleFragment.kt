/*
 * Shows one switch for the doorbell dismantle alarm and keeps it in step with a
 * DeviceConfigViewModel request. The switch starts from the "doorbellswitch" fragment argument,
 * and the device comes from the hosting DeviceSettingActivity; if there is no device, the fragment
 * dismisses itself before any listener is attached. A press on the switch calls
 * updateDoorbellConfig. The observed mDoorbellAlarmSwitchData state then drives the loading
 * indicator, flips the switch back on failure and refreshes the tip text on success. Leaving
 * through back asks the activity to refresh before the normal back handling runs.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class DoorbellDismantleFragment : SwipeDismissFragment() {

    private lateinit var mMineViewModel: DeviceConfigViewModel

    /**
     * Copied from the activity in onViewCreated; when null, setup stops early, so the view model
     * and listeners are never set up.
     */
    private var device: DeviceBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_settting_common
    }


    //重写OnBackPressed,回去的时候更新设备状态
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MyToolBar>(R.id.my_tool_bar).setTitle(R.string.setting_db_remove)
            .setOnLeftClickListener { onBackPressed() }
            .setLeftDrawable(R.mipmap.ic_arrow_black).let {
                if (!AppFuntionHelper.isKIWIBIT()) {
                    it.setBackgroundColor(Color.WHITE)
                }
            }
        device = (activity as DeviceSettingActivity).device

        // Assigned before the change listener is attached, so this initial state sends no request.
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).isSwitchCheck =
            arguments?.getBoolean("doorbellswitch")!!

        // Returning here leaves mMineViewModel uninitialized, which is safe only because the
        // switch listener below is never attached.
        device ?: let {
            onDismiss()
            return
        }

        updateTipText()

        mMineViewModel = ViewModelUtils.get(
            DeviceConfigViewModel::class.java,
            this@DoorbellDismantleFragment,
        )

        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchChanged(this, buttonView, isChecked)
            }
        mMineViewModel.mDoorbellAlarmSwitchData.observe(
            this@DoorbellDismantleFragment.viewLifecycleOwner
        ) {
            // Each emission is a pair whose second element is the request state; other states are
            // ignored.
            when (it.second) {
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    // Restores the switch to the state it had before the failed request, so the UI
                    // matches the device again.
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).toggle()
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setLoadingState(0)
                }

                RxViewModel.State.LOADING -> {
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setLoadingState(1)
                }

                RxViewModel.State.SUCCESS -> {
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setLoadingState(0)
                    updateTipText()
                }

                else -> {}
            }
        }
        // Default tip; updateTipText below replaces it when the switch is on.
        requireView().findViewById<TextView>(R.id.tv_tip).text =
            GlobalSwap.resConfig(R.string.motion_detection_des)
                .configWith(DeviceUtil.getDeviceCategray(device))
        // Runs after the default text is set, so the "on" text replaces it when the switch starts
        // checked.
        updateTipText()
    }

    /**
     * Writes the "on" tip only while the switch is checked; when unchecked, the current text is
     * left as it is.
     */
    private fun updateTipText() {
        if (requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).isSwitchCheck) {
            requireView().findViewById<TextView>(R.id.tv_tip).text =
                getString(R.string.setting_db_remove_on)
        }
    }

    companion object {
        /** Sends the dismantle alarm switch when the user flips it by hand. */
        @JvmStatic
        fun onSwitchChanged(fragment: DoorbellDismantleFragment, buttonView: CompoundButton, isChecked: Boolean) {
            // isPressed is true only during a user touch, so changes made in code, such as the
            // initial assignment or the toggle after an error, send nothing.
            if (buttonView.isPressed) {
                // The device is non-null here because the listener is attached only after the null
                // check in onViewCreated.
                fragment.mMineViewModel.updateDoorbellConfig(fragment.device!!.serialNumber!!, isChecked)
            }
        }
    }
}
