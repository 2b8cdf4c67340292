/*
 * Screen for the time and logo watermark switches. initListener builds a WatermarkGroupCommand
 * from the shared attributes, adding each switch only when it is modifiable and its support flag
 * is true, then executes it on this activity. addListeners observes pairs of attribute name and
 * request state from the view model. Each state updates the matching switch's loading indicator, a
 * failure also resets it, and a success posts an RxBus event.
 */
package com.ai.addxsettings.ui

import android.content.Context
import android.content.Intent
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.WatermarkGroupCommand
import com.ai.addxsettings.manager.WatermarkSwitchCommand
import com.ai.addxsettings.manager.WatermarkSwitchItem
import com.ai.addxsettings.utils.DeviceAttributes
import com.blankj.rxbus.RxBus

class WatermarkSettingActivity : BaseDeviceConfigActivity() {

    /**
     * Assigned in initListener; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var watermarkCommands: WatermarkGroupCommand
    override fun getToolBarTitle(): String {
        return GlobalSwap.string(R.string.video_settings_watermark_title, this)
    }

    override fun addListeners() {
        deviceConfigViewModel.updateAttributesData.observe(this) { data ->
            val name = data.first
            // A null state is handled as ERROR, so it shows the failure toast and resets the
            // switch.
            when (data.second ?: RxViewModel.State.ERROR) {
                RxViewModel.State.LOADING -> {
                    // A null name becomes "", which matches no branch in updateSwitchState, so no
                    // switch changes.
                    updateSwitchState(name ?: "", true, false)
                }

                RxViewModel.State.ERROR,
                RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    updateSwitchState(name ?: "", false, true)
                }

                RxViewModel.State.SUCCESS -> {
                    updateSwitchState(name ?: "", false, false)
                    RxBus.getDefault().post(true, "EVENT_WATER_SETTINGS_UPDATE")
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_base_info
    }

    override fun initListener() {
        watermarkCommands = WatermarkGroupCommand()
        DeviceAttributes.INSTANCE.modifiableAttributes?.forEach {
            when (it.name) {
                "timeWatermarkSwitch" -> {
                    // Compared with true because the flag is nullable; null counts as unsupported.
                    if (DeviceAttributes.INSTANCE.supportTimeWatermark == true) {
                        watermarkCommands.setTimeWatermark(it)
                    }
                }

                "logoWatermarkSwitch" -> {
                    if (DeviceAttributes.INSTANCE.supportLogoWatermark == true) {
                        watermarkCommands.setLogoWatermark(it)
                    }
                }
            }
        }
        watermarkCommands.execute(this)
    }

    override fun updateUi() {

    }

    /**
     * When expectedState is true and loading is false, the switch is reverted. For example, ERROR
     * for "timeWatermarkSwitch" sets loading state 0 and then calls reset().
     */
    private fun updateSwitchState(attributeName: String, isLoading: Boolean, expectedState: Boolean?) {
        when (attributeName) {
            "timeWatermarkSwitch" -> {
                val timeSwitchCommand = watermarkCommands.commands.filterIsInstance<WatermarkSwitchCommand>()
                    .firstOrNull()
                // If no matching entry exists in the group, the ?. chain does nothing.
                timeSwitchCommand?.item?.setLoadingState(if (isLoading) 1 else 0)

                // 操作失败时恢复开关状态
                if (!isLoading && expectedState == true) {
                    timeSwitchCommand?.item?.reset()
                }
            }
            "logoWatermarkSwitch" -> {
                val logoSwitchItem = watermarkCommands.commands.filterIsInstance<WatermarkSwitchItem>()
                    .firstOrNull()
                logoSwitchItem?.item?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading && expectedState == true) {
                    logoSwitchItem?.item?.reset()
                }
            }
        }
    }

    companion object {
        fun start(context: Context, device: DeviceBean) {
            context.startActivity(Intent(context, WatermarkSettingActivity::class.java).apply {
                putExtra("DEVICE_BEAN", device)
            })
        }
    }

    /**
     * Returns false, since initListener builds its commands from the DeviceAttributes singleton.
     */
    override fun shouldLoadDeviceConfigOnCreate(): Boolean {
        return false
    }
}
