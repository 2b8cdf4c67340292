/*
 * Shows sleep settings for the device held by DeviceSettingActivity, with a sleep-state switch and
 * a sleep-time plan switch. onViewCreated takes the device, sets the sleep-state switch from it,
 * wires the listeners, observes two DeviceConfigViewModel LiveData streams and then requests the
 * plan switch status. A user tap goes through setSleepSwitch to updateSleepSwitchs with a string
 * key. The result comes back on sleepMainLiveData tagged with that same key, and findSwitchView
 * maps the key back to its switch. On dismiss the activity is asked to refresh with the stored
 * device.
 */
package com.ai.addxsettings.ui.fragment

import android.annotation.SuppressLint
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
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar
import com.blankj.rxbus.RxBus

class SleepSettingMainFragment : SwipeDismissFragment(){

    /**
     * Kept so that setSleepSwitch and onDismiss can use the device after onViewCreated returns.
     */
    private var device :DeviceBean? = null

    private lateinit var viewModel: DeviceConfigViewModel

    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.sleep_setting)
            .setOnLeftClickListener{
                requireActivity().onBackPressed()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
        // If the host is not DeviceSettingActivity, this cast throws ClassCastException.
        val activity = this.activity as DeviceSettingActivity
        val device = activity.device
        this.device = device
        // With no device the screen closes before any observer or listener is attached, so
        // viewModel is never assigned on this path.
        if (device == null) {
            onDismiss()
            return
        }

        requireView().findViewById<TextView>(R.id.close_remind).text = GlobalSwap.resConfig(
            R.string.auto_sleep_prompt
        ).configWith(DeviceUtil.getDeviceCategray(device))
        viewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        // Both observers are bound to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        viewModel.sleepMainLiveData.observe(viewLifecycleOwner) { onSwitchResult(it) }
        viewModel.sleepPlanSwitchStatusLiveData.observe(viewLifecycleOwner) { onSleepTimeResult(it) }
        // The listeners are attached before the switch value is set below, so that programmatic
        // set also calls onSleepStateChanged. The isPressed check there keeps it from sending an
        // update.
        requireView().findViewById<CommonSettingItemView>(R.id.sleep_state_switch).setOnCheckedChangeListener { buttonView, isChecked -> onSleepStateChanged(buttonView, isChecked) }
        requireView().findViewById<CommonSettingItemView>(R.id.sleep_time_switch).setOnCheckedChangeListener { buttonView, isChecked -> onRemindSwitchChanged(buttonView, isChecked) }

        requireView().findViewById<CommonSettingItemView>(R.id.sleep_state_switch).isSwitchCheck = device.isDeviceSleep
        val check = requireView().findViewById<CommonSettingItemView>(R.id.sleep_state_switch).isSwitchCheck
        requireView().findViewById<TextView>(R.id.sleep_top).setCompoundDrawablesRelativeWithIntrinsicBounds(0,if(check) R.mipmap.sleep_setting_main_top else R.mipmap.sleep_top_main_close,0,0)
        requireView().findViewById<CommonSettingItemView>(R.id.sleep_time_setting).setOnClickListener(SleepSettingClickListener(this, 1))
        // The double-bang throws if the device has no serial number.
        viewModel.loadSleepPlanSwitchStatus(device.serialNumber!!)
    }

    override fun getLayoutId(): Int = R.layout.fragment_sleep_setting_main


    /**
     * Checked hides close_remind and shows sleep_time_setting, and unchecked does the reverse.
     * When onSleepTimeResult sets the switch, only the visibility changes. Only a real press sends
     * an update.
     */
    private fun onRemindSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked){
            requireView().findViewById<TextView>(R.id.close_remind).visibility = View.GONE
            requireView().findViewById<CommonSettingItemView>(R.id.sleep_time_setting).visibility = View.VISIBLE

        }else{
            requireView().findViewById<TextView>(R.id.close_remind).visibility = View.VISIBLE
            requireView().findViewById<CommonSettingItemView>(R.id.sleep_time_setting).visibility = View.GONE
        }
        if (buttonView.isPressed) {
            setSleepSwitch("KEY_SLEEP_TIME_SWITCH", isChecked)

        }
    }

    /**
     * Swaps the top image to match the new state whether the change came from a press or from
     * code.
     */
    private fun onSleepStateChanged(buttonView: CompoundButton, isChecked: Boolean) {
        requireView().findViewById<TextView>(R.id.sleep_top).setCompoundDrawablesRelativeWithIntrinsicBounds(0,if(isChecked) R.mipmap.sleep_setting_main_top else R.mipmap.sleep_top_main_close,0,0)
        if (buttonView.isPressed) {
            setSleepSwitch("KEY_SLEEP_STATE_SWITCH", isChecked)
        }
    }


    /**
     * The switch has already flipped by the time a request runs. On failure, toggle restores the
     * previous position and a toast reports the error. Success posts REFRESH_DEVICE_LIST on RxBus
     * with an empty payload.
     */
    private fun onSwitchResult(it:Pair<String,RxViewModel.State>){
        findSwitchView(it.first)?.setLoadingState(0)
        when (it.second) {
            RxViewModel.State.ERROR,
            RxViewModel.State.NET_ERROR -> {
                ToastUtils.showShort(com.ai.addxsettings.R.string.open_fail_retry)
                it.first?.let { it1 -> findSwitchView(it1)?.toggle() }
            }
            RxViewModel.State.LOADING -> findSwitchView(it.first)?.setLoadingState(1)
            RxViewModel.State.SUCCESS -> {
                it.first?.let { it1 -> findSwitchView(it1) }
                RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
            }
            else ->{}
        }
    }

     /**
      * The second element carries the plan switch value on success and is force-cast to Boolean. A
      * null or non-Boolean value throws.
      */
     private fun onSleepTimeResult(it: Pair<RxViewModel.State, Any?>) {
        when (it.first) {
            RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                dismissLoading()
            }
            RxViewModel.State.LOADING -> showLoading()
            RxViewModel.State.SUCCESS -> {
                dismissLoading()
                requireView().findViewById<CommonSettingItemView>(R.id.sleep_time_switch).setSwitchCheck(it.second!! as Boolean)
            }
            else -> {

            }
        }
    }
    /**
     * The stored device, which may be null, is handed to the activity before the normal dismissal
     * runs.
     */
    override fun onDismiss() {
        (activity as? DeviceSettingActivity)?.refreshDeviceInfo(device)
        super.onDismiss()
    }


    /**
     * The key must be one findSwitchView knows, and it goes unchanged to the view model, which
     * sends it back with the result.
     */
    private fun setSleepSwitch(key: String, isOpen: Boolean) {
        if (device == null) {
            //自己维护状态
            val view = findSwitchView(key)
            view?.toggle()
            return
        }
        val proId = device?.serialNumber ?: ""
        viewModel.updateSleepSwitchs(proId,isOpen,key)
    }

    /**
     * Unknown keys give null, and every caller uses a safe call on the result, so nothing happens
     * for them.
     */
    private fun findSwitchView(key: String): CommonSettingItemView? {
        when (key) {
            "KEY_SLEEP_TIME_SWITCH" -> {
                return requireView().findViewById(R.id.sleep_time_switch)
            }
            "KEY_SLEEP_STATE_SWITCH" -> {
                return requireView().findViewById(R.id.sleep_state_switch)
            }
        }
        return null
    }


}
