/*
 * Settings screen for one device's automatic power-on while charging: an on/off switch and a
 * battery-capacity threshold picker. The device comes from the hosting DeviceSettingActivity, and
 * the current values come from the cached config for its serial number. Each user change sends a
 * new DeviceConfigBean that holds only the serial number and the changed field. The change goes
 * through DeviceConfigViewModel under the row's tag key. The view model reports (key, state)
 * pairs, which toggle row spinners, undo a failed switch change, and re-read the cache on success.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.belvovia.common.utils.CommonUtil
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addxbase.getCacheConfig
import com.ai.addxbase.isChargeAutoPowerOnOpen
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.DeviceHelper
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class AutoOnSettingFragment : SwipeDismissFragment() {

    /**
     * Assigned only after the device check passes. If there is no device, addListeners is never
     * reached.
     */
    private lateinit var mMineViewModel: DeviceConfigViewModel
    private var device: DeviceBean? = null
    /**
     * Snapshot of the cached config, refreshed by every updateUI call. It supplies the capacity
     * options and the current threshold.
     */
    private var config: DeviceConfigBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_auto_on_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.set_autopoweron)
            .setOnLeftClickListener {
                // Both closing paths ask the activity to refresh so the parent screen picks up
                // changes.
                onDismiss()
                (activity as DeviceSettingActivity).refreshing()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(Color.WHITE)
        // Assumes the host is always a DeviceSettingActivity; any other host makes this cast
        // throw.
        device = (activity as DeviceSettingActivity).device
        if (device == null) {
            onDismiss()
            return
        }
        updateUI()
        // These tags are the keys sent with each request and matched again in addListeners.
        view.findViewById<CommonSettingItemView>(R.id.cs_auto_on).tag = "KEY_AUTO_ON"
        view.findViewById<CommonSettingItemView>(R.id.cs_on_electricity).tag =
            "KEY_AUTO_ON_CAPACITY"
        mMineViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        view.findViewById<CommonSettingItemView>(R.id.cs_auto_on)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    val config = DeviceConfigBean()
                    config.serialNumber = device!!.serialNumber
                    config.chargeAutoPowerOnSwitch = if (isChecked) 1 else 0
                    mMineViewModel.setDeviceConfig(
                        view.findViewById<CommonSettingItemView>(R.id.cs_auto_on).tag as String,
                        config
                    )
                }
            }
        view.findViewById<CommonSettingItemView>(R.id.cs_on_electricity).setOnClickListener {
            showChooseSensitivityDialog()
        }
        addListeners()
    }

    // Loading state: 1 shows the loading indicator, 0 hides it
    private fun addListeners() {
        // Any key other than KEY_AUTO_ON is treated as the capacity row.
        mMineViewModel.setConfigLiveData.observe(viewLifecycleOwner) {
            val status = it.second
            val key = it.first
            when (status) {
                RxViewModel.State.LOADING -> {
                    if (key == "KEY_AUTO_ON") {
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_auto_on)
                            .setLoadingState(1)
                    } else
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
                            .setLoadingState(1)
                }
                RxViewModel.State.SUCCESS -> {
                    if (key == "KEY_AUTO_ON")
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_auto_on)
                            .setLoadingState(0)
                    else {
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
                            .setLoadingState(0)
                        // config here is still the snapshot from before this update. updateUI
                        // below re-reads the cache and sets the text again.
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
                            .setDescText(getPercentText(config?.chargeAutoPowerOnCapacity))
                    }
                    updateUI()
                }
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    if (key == "KEY_AUTO_ON") {
                        // The tap already flipped the switch, so toggling puts it back to the
                        // value it had before the failed request.
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_auto_on).toggle()
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_auto_on)
                            .setLoadingState(0)
                    } else
                        view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
                            .setLoadingState(0)
                }
                else -> {}
            }
        }
    }

    private fun updateUI() {
        val serialNumber = device!!.serialNumber
        // A null serial number is looked up as an empty string instead of throwing.
        config = getCacheConfig(serialNumber ?: "")
        view!!.findViewById<CommonSettingItemView>(R.id.cs_auto_on)
            .setSwitchCheck(isChargeAutoPowerOnOpen(config))
        // The capacity row shows only when auto power-on is enabled and the config offers at least
        // one capacity option.
        if (isChargeAutoPowerOnOpen(config))
            view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
                .visibility =
                if (config != null && config!!.chargeAutoPowerOnCapacityOptions != null && !config!!.chargeAutoPowerOnCapacityOptions.isEmpty())
                    View.VISIBLE
                else
                    View.GONE
        else
            view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
                .visibility = View.GONE
        view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
            .setDescText(getPercentText(config?.chargeAutoPowerOnCapacity))

    }

    /**
     * Does nothing when there are no options. This matches the condition under which updateUI
     * hides the row.
     */
    private fun showChooseSensitivityDialog() {
        if (config != null && config!!.chargeAutoPowerOnCapacityOptions != null && !config!!.chargeAutoPowerOnCapacityOptions.isEmpty()) {
            val sensitivityOptions = config?.chargeAutoPowerOnCapacityOptions
            val displayedValues: MutableList<String> = ArrayList()
            if (sensitivityOptions != null) {
                for (sensitivity in sensitivityOptions) {
                    // Options are shown as percent text, and the text the user picks is parsed
                    // back to a number in setAutoOnCapacity.
                    displayedValues.add(getPercentText(sensitivity))
                }
            }
            CommonBottomDialog.Builder(requireActivity())
                .displayedValues(displayedValues.toTypedArray())
                .itemClick(object : CommonBottomDialog.ItemClickListener {
                    override fun onItemClick(position: Int, value: String) {
                        // Choosing the value already shown sends no request.
                        if(value == view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity).getDescText())
                            return
                        setAutoOnCapacity(value)
                    }
                })
                .show()
        }
    }

    private fun setAutoOnCapacity(value: String) {
        val config = DeviceConfigBean()
        config.serialNumber = device!!.serialNumber
        config.chargeAutoPowerOnCapacity =
            CommonUtil.removeSymbol(value).toInt()
        mMineViewModel.setDeviceConfig(
            view!!.findViewById<CommonSettingItemView>(R.id.cs_on_electricity)
                .tag as String, config
        )
    }

    private fun getPercentText(num: Int?): String {
        return DeviceHelper.parsePercent(num)
    }

    /**
     * Back navigation triggers the same activity refresh as the toolbar's back button.
     */
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }
}
