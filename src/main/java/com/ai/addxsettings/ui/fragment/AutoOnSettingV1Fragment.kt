/*
 * Builds a device power settings screen from command groups for solar charging status, power
 * source and charge auto power-on. The groups are collected into one PowerCommandSet and executed
 * against the host activity. The supportActiveSolarChargeDetect flag decides whether the solar
 * status section or the powerSource item is shown. Attribute changes go through
 * DeviceConfigViewModel.updateAttributes, and its updateAttributesData results call
 * updateItemState to confirm or roll back the affected item. A solar status query through
 * DeviceSettingCore may itself switch charge auto power-on on, which is tracked until the update
 * result arrives.
 */
package com.ai.addxsettings.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.AutoPowerOnSwitchItem
import com.ai.addxsettings.manager.PowerCommandSet
import com.ai.addxsettings.manager.ChargeAutoPowerOnGroup
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.PowerSourceCommand
import com.ai.addxsettings.manager.PowerSourceCommandGroup
import com.ai.addxsettings.manager.SolarPowerSection
import com.ai.addxsettings.manager.SolarPowerSettingDisplayState
import com.ai.addxsettings.manager.SolarPowerSettingResolver
import com.ai.addxsettings.manager.SolarPowerSettingUiState
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.settingcore.DeviceSettingCore
import com.base.resmodule.view.MyToolBar

class AutoOnSettingV1Fragment : SwipeDismissFragment() {

    lateinit var mDeviceConfigViewModel: DeviceConfigViewModel

    // command list
    lateinit var mAutoOnCommand: PowerCommandSet
    lateinit var mPowerSourceCommands: PowerSourceCommandGroup
    lateinit var mChargeAutoPowerCommands: ChargeAutoPowerOnGroup
    lateinit var mSolarChargingStatusCommands: SolarPowerSection
    /**
     * True while a getDeviceAttributes query is outstanding; retrySolarChargingStatus returns
     * early while it is set, and both callbacks clear it.
     */
    private var solarStatusPending: Boolean = false
    /**
     * Set only when the solar status query requests chargeAutoPowerOnSwitch = true;
     * updateItemState clears it on the update's success or error, and checks the switch only on
     * success.
     */
    private var autoOnPending: Boolean = false
    /**
     * Closure built in the power source dialog that restores the previous tag and value;
     * updateItemState runs it once on a powerSource error and then drops it.
     */
    private var revertPowerSource: (() -> Unit)? = null
    /**
     * Assigned in onViewCreated only when the fragment has an activity; showPowerSourceDialog
     * reads it, so it must run after that point.
     */
    lateinit var mActivity: Activity


    override fun getLayoutId(): Int {
        return R.layout.activity_device_base_info
    }

    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDeviceConfigViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)

        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.set_power_settings)
            .setOnLeftClickListener { requireActivity().finish() }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .apply {
                if (!AppFuntionHelper.isKIWIBIT()) {
                    setBackgroundColor(Color.WHITE)
                }
            }

        // init command
        mAutoOnCommand = PowerCommandSet()

        // 充电状态指令
        mSolarChargingStatusCommands = SolarPowerSection()

        // 充电管理指令
        mPowerSourceCommands = PowerSourceCommandGroup()

        // 充电自动开机
        mChargeAutoPowerCommands = ChargeAutoPowerOnGroup()

        // With active detection the solar status section is added, and the powerSource attribute
        // is skipped below, so only one of the two sections is ever filled.
        val supportActiveDetect = DeviceAttributes.INSTANCE.supportActiveSolarChargeDetect()
        if (supportActiveDetect) {
            mSolarChargingStatusCommands.setSolarChargingStatus()
            mAutoOnCommand.setSolarChargingStatusCommands(mSolarChargingStatusCommands)
        }

        // A null attribute list adds no attribute items, and names other than the two matched here
        // are ignored.
        DeviceAttributes.INSTANCE.getModifiableAttributes()?.forEach {
            when (it.name) {
                "powerSource" -> {
                    if (!supportActiveDetect) {
                        mPowerSourceCommands.setPowerSourceType(it)
                    }
                }
                "chargeAutoPowerOnSwitch" -> {
                    mChargeAutoPowerCommands.setChargeAutoPowerOnSwitch(it)
                }
            }
        }

        // set to command list
        mAutoOnCommand.setPowerSourceCommands(mPowerSourceCommands)
        mAutoOnCommand.setChargeAutoPowerCommands(mChargeAutoPowerCommands)

        // execute and the mActivity assignment happen only when the fragment is attached.
        activity?.let {
            mAutoOnCommand.execute(it)
            mActivity = it
        }

        // Each result pairs an attribute name with a state; a null state is treated as ERROR, so a
        // failure toast is shown and the item is rolled back.
        mDeviceConfigViewModel.updateAttributesData.observe(viewLifecycleOwner) {
            val attribute = it.first
            val state = it.second ?: RxViewModel.State.ERROR
            when (state) {
                RxViewModel.State.LOADING -> {
                    updateItemState(attribute, needShowLoading = true, needShowError = false)
                }
                RxViewModel.State.SUCCESS -> {
                    updateItemState(attribute, needShowLoading = false, needShowError = false)
                }
                RxViewModel.State.NET_ERROR,
                RxViewModel.State.ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    updateItemState(attribute, needShowLoading = false, needShowError = true)
                }
                else -> {}
            }
        }


        // The checking state is shown at once, and then the live query starts.
        if (supportActiveDetect) {
            val checking = SolarPowerSettingResolver.INSTANCE.checking()
            mSolarChargingStatusCommands.renderState(checking)
            retrySolarChargingStatus()
        }
    }

    /**
     * 主动查询设备属性，解析并渲染当前充电状态。
     */
    fun retrySolarChargingStatus() {
        if (solarStatusPending) return
        // Without a serial number no query is made, the pending flag stays clear, and whatever
        // state is already rendered remains.
        val sn = DeviceAttributes.INSTANCE.getSerialNumber() ?: return
        solarStatusPending = true
        mSolarChargingStatusCommands.renderState(SolarPowerSettingResolver.INSTANCE.checking())
        DeviceSettingCore.getInstance().getDeviceAttributes(sn, object : CodeCallback<DeviceAttributesBean> {
            override fun onSuccess(code: Int, msg: String, data: DeviceAttributesBean?) {
                solarStatusPending = false
                if (data == null) {
                    mSolarChargingStatusCommands.renderState(
                        SolarPowerSettingUiState(
                            SolarPowerSettingDisplayState.DETECT_FAILED,
                            shouldShowRetry = true,
                            shouldShowCheckPlug = true
                        )
                    )
                    return
                }
                // 把查询结果回填到本地缓存
                DeviceAttributes.INSTANCE.setAttributes(data)
                val state = SolarPowerSettingResolver.INSTANCE.resolve(data)
                mSolarChargingStatusCommands.renderState(state)
                // Enum names are compared. Only SOLAR_CHARGING and SOLAR_DETECTED_NOT_CHARGING can
                // trigger auto power-on; any other resolved state just renders.
                if (state.displayState.name == SolarPowerSettingDisplayState.SOLAR_CHARGING.name ||
                    state.displayState.name == SolarPowerSettingDisplayState.SOLAR_DETECTED_NOT_CHARGING.name) {
                    // Auto power-on is requested only if the switch attribute exists, is not
                    // disabled and is not already true. For example, a value of false, null or any
                    // non-Boolean leads to an update to true.
                    val modifiable = data.modifiableAttributes?.firstOrNull {
                        it.name == "chargeAutoPowerOnSwitch"
                    } ?: return
                    if (modifiable.disabled) return
                    if (modifiable.value as? Boolean == true) return
                    autoOnPending = true
                    mDeviceConfigViewModel.updateAttributes("chargeAutoPowerOnSwitch", true)
                }
            }

            // A failed query renders the same DETECT_FAILED state, with retry and check-plug
            // hints, as a null response.
            override fun onError(code: Int, msg: String?) {
                solarStatusPending = false
                mSolarChargingStatusCommands.renderState(
                    SolarPowerSettingUiState(
                        SolarPowerSettingDisplayState.DETECT_FAILED,
                        shouldShowRetry = true,
                        shouldShowCheckPlug = true
                    )
                )
            }
        })
    }

    companion object {
        /**
         * Used as the index of the first command in a group.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Shows a bottom dialog for choosing the power source option.
     */
    fun showPowerSourceDialog(modifiable: DeviceAttributesResponse.Modifiable) {
        // Null or empty options show no dialog.
        if (modifiable.options?.isNotEmpty() != true) return
        val options = mutableListOf<String>()
        // Labels are added in options order, so a dialog position indexes straight back into
        // options.
        modifiable.options?.forEach {
            options.add(
                DeviceSettingHelper.getTextByOption(
                    mActivity, modifiable.name,
                    it.toString()
                )
            )

        }
        CommonBottomDialog.Builder(requireActivity())
            .displayedValues(options.toTypedArray())
            .selectedValue(
                DeviceSettingHelper.getTextByOption(
                    requireActivity(),
                    modifiable.name,
                    modifiable.value.toString()
                ))
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, string: String) {
                    val commandPowerType =
                        mPowerSourceCommands.commands?.elementAtOrNull(0) as? PowerSourceCommand
                    // The tag holds the label currently shown; picking the same label sends no
                    // request.
                    if (string == commandPowerType?.item?.tag) {
                        return
                    }
                    // The tag holds the pending label. On success updateItemState copies it into
                    // the description text; on error the previous tag and value are restored.
                    val previousTag = commandPowerType?.item?.tag
                    val previousValue = modifiable.value
                    revertPowerSource = {
                        commandPowerType?.item?.tag = previousTag
                        modifiable.value = previousValue
                    }
                    commandPowerType?.item?.tag = string
                    mDeviceConfigViewModel.updateAttributes(
                        modifiable.name,
                        modifiable.options?.get(position)
                    )
                    // The value is set right after the request is sent, and revertPowerSource
                    // restores it if the update fails.
                    modifiable.value = modifiable.options?.get(position)
                }
            })
            .show()

    }


    // Updates the item of the given attribute for a loading, success or error result.
    fun updateItemState(attribute: String?, needShowLoading: Boolean, needShowError: Boolean?) {
        // Attributes other than these two are ignored.
        when (attribute) {
            "powerSource" -> {
                val commandPowerType = mPowerSourceCommands.commands?.elementAtOrNull(DEFAULT_INT) as? PowerSourceCommand
                // LOADING and SUCCESS both pass needShowError = false, so the description takes
                // the pending tag as soon as the request starts.
                if (needShowError == false && commandPowerType != null) {
                    // The tag is read as a nullable String, so a null tag passes null as the
                    // description text.
                    commandPowerType.item?.let { it.setDescText(it.tag as String?) }
                }
                if (needShowError == true) {
                    revertPowerSource?.invoke()
                    revertPowerSource = null
                }
            }
            "chargeAutoPowerOnSwitch" -> {
                val commandAutoPowerOnType = mChargeAutoPowerCommands.commands?.elementAtOrNull(DEFAULT_INT) as? AutoPowerOnSwitchItem
                // Loading state 1 while the request is in flight, and 0 once a result arrives.
                commandAutoPowerOnType?.item?.setLoadingState(
                    if (needShowLoading) 1
                    else 0
                )
                if (!needShowLoading) {
                    // The switch is checked only for updates started by the solar query, because
                    // only those set autoOnPending.
                    if (needShowError == false && autoOnPending) {
                        commandAutoPowerOnType?.item?.setSwitchCheck(true)
                        autoOnPending = false
                    }
                    // On error the item is reset, and the pending flag is cleared so that a later
                    // success from another request does not check the switch.
                    if (needShowError == true) {
                        autoOnPending = false
                        commandAutoPowerOnType?.item?.reset()
                    }
                }
            }
        }
    }
}
