/*
 * Shows a single switch that turns a device's call feature on or off. Its starting state comes
 * from DeviceSettingHelper.isDeviceCallOpen for the device of the hosting DeviceSettingActivity,
 * and the fragment closes at once if that device is null. A user tap sends a config holding only
 * the serial number and deviceCallToggleOn through DeviceConfigViewModel.setDeviceConfig, keyed by
 * the switch's tag. setConfigLiveData then drives the switch's spinner and reverts the switch on
 * failure. Leaving through the toolbar or the back key asks the activity to refresh.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class DeviceCallFragment : SwipeDismissFragment() {

    private lateinit var mMineViewModel: DeviceConfigViewModel


    private var device: DeviceBean? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_settting_common
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.apply {
            // Closing through the toolbar also calls refreshing() on the activity, the same as
            // onBackPressed does.
            findViewById<MyToolBar>(R.id.my_tool_bar).setTitle(R.string.setting_call_switch).setOnLeftClickListener {
                onDismiss()
                (activity as DeviceSettingActivity).refreshing()
            }.setLeftDrawable(R.mipmap.ic_arrow_black)
                .setBackgroundColor(Color.WHITE)
        }
        device = (activity as DeviceSettingActivity).device
        // Returning early leaves mMineViewModel unset and attaches no listeners or observers.
        if (device == null) {
            this.onDismiss()
            return
        }

        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setSwitchCheck(DeviceSettingHelper.isDeviceCallOpen(device))
        setTip()

        // The tag is read back in the listener below and passed as the key to setDeviceConfig.
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).tag = "KEY_DEVICE_CALL"
        mMineViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                val userConfigBean = DeviceConfigBean()

                userConfigBean.setSerialNumber(device!!.serialNumber)
                userConfigBean.deviceCallToggleOn = (isChecked)
                val page = requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).tag as String
                mMineViewModel.setDeviceConfig(page, userConfigBean)
            }
        }
        mMineViewModel.setConfigLiveData.observe(viewLifecycleOwner) {
            when (it.second) {
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    // The switch already shows the user's new value, so toggling flips it back to
                    // the value it had before the failed request, and the spinner is then cleared.
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).toggle()
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setLoadingState(0)
                }
                RxViewModel.State.LOADING -> {
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setLoadingState(1)
                }
                RxViewModel.State.SUCCESS -> {
                    requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setLoadingState(0)
                }
                else -> {}
            }
        }

    }


    /**
     * Sets the item text on the shared common settings layout and hides the tip line that the
     * layout contains.
     */
    private fun setTip() {
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setContentText(getString(R.string.setting_call_switch))
        requireView().findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
    }

    /**
     * Back also asks the activity to refresh before the default handling decides the result.
     */
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

}
