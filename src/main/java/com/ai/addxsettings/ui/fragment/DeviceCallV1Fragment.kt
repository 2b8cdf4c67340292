/*
 * Shows the device call settings screen, which holds one call notification switch. It finds the
 * "deviceCallNotifySwitch" modifiable attribute, puts it into a CallSettingsGroup, and runs that
 * group through CallCommandSet against the host activity. It then watches DeviceConfigViewModel
 * update results to drive the switch's loading indicator and to restore it when an update fails.
 * Leaving through the back key or the toolbar calls refreshing() on the DeviceSettingActivity
 * host.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.CallCommandSet
import com.ai.addxsettings.manager.CallSettingsGroup
import com.ai.addxsettings.manager.CallSwitchItem
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

/**
 * 设备通话设置界面
 */
class DeviceCallV1Fragment : SwipeDismissFragment() {

    private lateinit var mCallCommand: CallCommandSet
    /**
     * Shared by the setup code and updateCallSwitchState, which expects the call switch to be the
     * group's first command.
     */
    private lateinit var mCallCommands: CallSettingsGroup
    lateinit var mDeviceConfigViewModel: DeviceConfigViewModel

    override fun getLayoutId(): Int = R.layout.activity_device_base_info

    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDeviceConfigViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.setting_call_switch)
            .setOnLeftClickListener {
                (activity as DeviceSettingActivity).refreshing()
                onDismiss()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black).apply {
                // The white background is applied only when isKIWIBIT() is false.
                if (!AppFuntionHelper.features.isKIWIBIT())
                    this.setBackgroundColor(Color.WHITE)
            }

        mCallCommand = CallCommandSet()
        val commands = CallSettingsGroup()
        mCallCommands = commands

        // When the attributes are null, no switch is added and the group stays empty.
        val commandAttributes = DeviceAttributes.INSTANCE.attributes?.modifiableAttributes
        commandAttributes?.forEach {
            if (it.name == "deviceCallNotifySwitch") {
                commands.setCallSwitch(it)
            }
        }

        // The commands must be attached before execute(), and execute() is skipped when the
        // fragment has no activity.
        mCallCommand.setCallCommands(mCallCommands)
        activity?.let {
            mCallCommand.execute(it)
        }

        mDeviceConfigViewModel.updateAttributesData.observe(viewLifecycleOwner) {
            val settingAttr = it.first
            // A null state counts as ERROR, so it shows the failure toast and resets the switch.
            val state = it.second ?: RxViewModel.State.ERROR

            // For example, LOADING sets loading state 1, while ERROR sets 0 and then resets the
            // switch.
            when (state) {
                RxViewModel.State.LOADING -> {
                    updateCallSwitchState(settingAttr ?: "", true, false)
                }

                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    updateCallSwitchState(settingAttr ?: "", false, true)
                }
                RxViewModel.State.SUCCESS -> {
                    updateCallSwitchState(settingAttr ?: "", false, false)
                }
                else -> {}
            }
        }
    }

    private fun updateCallSwitchState(settingAttr: String, loading: Boolean, error: Boolean?) {
        // Other attribute names are ignored, and a null name arrives here as "", which never
        // matches.
        if (settingAttr == "deviceCallNotifySwitch") {
            // On an empty group or a non-CallSwitchItem first command this gives null, and every
            // later call does nothing.
            val callSwitchView = mCallCommands.commands.elementAtOrNull(0) as? CallSwitchItem
            callSwitchView?.item.let {
                it?.setLoadingState(if (loading) 1 else 0)
            }
            // The reset happens only once loading is finished and error is true, so a null error
            // is treated as success.
            if (!loading) {
                if (error == true) {
                    // 恢复之前的值
                    callSwitchView?.item?.reset()
                }
            }
        }
    }
}
