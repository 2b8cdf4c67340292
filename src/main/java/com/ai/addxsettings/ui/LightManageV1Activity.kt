/*
 * Builds the light settings screen from the device's modifiable attributes and shows update
 * progress on the matching switch rows. initListener sorts each attribute into the indicator lamp
 * group or the overall light group, attaches both groups and runs the combined command.
 * addListeners watches attribute update results and passes each one to updateLampState, which sets
 * or clears the loading state and resets the row on error.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.IndicatorLampGroup
import com.ai.addxsettings.manager.IndicatorSwitchCommand
import com.ai.addxsettings.manager.IndicatorSwitchItem
import com.ai.addxsettings.manager.LightSettingsCommands
import com.ai.addxsettings.manager.OverallLightCommandGroup
import com.ai.addxsettings.utils.DeviceAttributes

class LightManageV1Activity : BaseDeviceConfigActivity() {
    lateinit var mOverallLightCommands: OverallLightCommandGroup
    lateinit var mDeviceLightCommand: LightSettingsCommands
    lateinit var mLampCommands: IndicatorLampGroup

    /**
     * Only recLampSwitch and overallLightSwitch are handled; any other name, including the empty
     * string used for a null name, does nothing. Loading maps to state 1 and a finished request
     * maps to 0.
     */
    private fun updateLampState(attrName: String, loading: Boolean, isError: Boolean?) {
        when (attrName) {
            "recLampSwitch" -> {
                // The switch row is taken as the group's first command; if it is missing or has
                // another type, the null checks turn the branch into a no-op.
                val command = mLampCommands.commands.firstOrNull() as? IndicatorSwitchItem

                command?.item?.setLoadingState(if (loading) 1 else 0)

                // Only a finished request that reports an error resets the row; on success the
                // loading state is just cleared.
                if (!loading && isError == true) {
                    command?.item?.reset()
                }
            }

            "overallLightSwitch" -> {
                val command = mOverallLightCommands.commands.firstOrNull() as? IndicatorSwitchCommand

                command?.item?.setLoadingState(if (loading) 1 else 0)

                if (!loading && isError == true) {
                    command?.item?.reset()
                }
            }
        }
    }

    override fun getToolBarTitle(): String = getString(R.string.light_setting)
    override fun updateUi() {

    }

    override fun addListeners() {
        deviceConfigViewModel.updateAttributesData.observe(
            this, LightManageObserver { stringStatePair ->
                val attrName = stringStatePair.first
                val status = stringStatePair.second
                // A null status is treated as ERROR, so it shows the failure toast and resets the
                // row.
                when (status ?: RxViewModel.State.ERROR) {
                    RxViewModel.State.LOADING -> {
                        // For example, LOADING for overallLightSwitch sets that row's loading
                        // state to 1.
                        updateLampState(attrName ?: "", true, false)
                    }

                    RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                        ToastUtils.showShort(R.string.open_fail_retry)
                        updateLampState(attrName ?: "", false, true)
                    }

                    RxViewModel.State.SUCCESS -> {
                        updateLampState(attrName ?: "", false, false)
                    }

                    else -> {}
                }
            })
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_base_info
    }

    override fun initListener() {
        // updateLampState reads these lateinit fields, so it must not run before this method has
        // assigned them.
        mDeviceLightCommand = LightSettingsCommands()
        mLampCommands = IndicatorLampGroup()
        mOverallLightCommands = OverallLightCommandGroup()
        // distinctBy keeps the first attribute for each name, so a duplicate name cannot set a
        // switch twice. A null attribute list skips the loop and leaves both groups empty.
        DeviceAttributes.INSTANCE.attributes?.modifiableAttributes?.distinctBy { it.name }?.forEach {
            if (it.name == "recLampSwitch") {
                mLampCommands.setIndicateLampSwitch(it)
            } else if (it.name == "overallLightSwitch") {
                mOverallLightCommands.setOverallLightSwitch(it)
            }
        }
        mDeviceLightCommand.setIndicateLampCommands(mLampCommands)
        mDeviceLightCommand.setOverallLightCommands(mOverallLightCommands)
        // Both groups are attached before execute, which receives this activity.
        mDeviceLightCommand.execute(this)
    }
}
