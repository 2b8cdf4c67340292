/*
 * Shows a read-only details screen for one device. The DeviceBean arrives as the serialized
 * "DEVICE_BEAN" intent extra and is read lazily on first use. initView then copies its model,
 * serial, MCU version, MAC addresses and IP into CommonSettingItemView rows of the layout.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

class DeviceBaseMoreInfoActivity : BaseToolBarActivity() {

    /**
     * A missing extra makes this cast fail on first access, which is inside initView.
     */
    private val device: DeviceBean by lazy {
        intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.more_info)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_base_more_info
    }

    override fun initView() {
        // The model row shows the model name as its description and a label formatted with the
        // device category as its content.
        findViewById<CommonSettingItemView>(R.id.ll_device_model).setDescText(device.deviceModelName)
        findViewById<CommonSettingItemView>(R.id.ll_device_model).setContentText(
            GlobalSwap.resConfig(R.string.model_number)
                .configWith(DeviceUtil.getDeviceCategray(device))
        )
        findViewById<CommonSettingItemView>(R.id.ll_device_senumber).setDescText(device.userSn)
        findViewById<CommonSettingItemView>(R.id.ll_device_mcu_version).setDescText(device.mcuNumber)
        findViewById<CommonSettingItemView>(R.id.ll_device_mic).setDescText(device.macAddress)

        // The wired MAC row is made visible only when a wired address exists. Otherwise the row
        // keeps the visibility set by the layout.
        if (!device.wiredMacAddress.isNullOrEmpty()) {
            findViewById<CommonSettingItemView>(R.id.ll_device_wired_mac).visibility = View.VISIBLE
            findViewById<CommonSettingItemView>(R.id.ll_device_wired_mac).setDescText(device.wiredMacAddress)
        }

        // In AP direct-connect mode the device has no reported IP, so show its fixed AP address
        if (device.ip.isNullOrEmpty() && APDeviceManager.INSTANCE.apConn) {
            findViewById<CommonSettingItemView>(R.id.ll_device_ip).setDescText("192.168.1.2")
        } else {
            // Otherwise the reported ip is shown unchanged, even when it is null or empty.
            findViewById<CommonSettingItemView>(R.id.ll_device_ip).setDescText(device.ip)
        }

        // The IP row label is formatted with the device category, in the same way as the model row
        // above.
        findViewById<CommonSettingItemView>(R.id.ll_device_ip).setContentText(
            GlobalSwap.resConfig(R.string.device_ip)
                .configWith(DeviceUtil.getDeviceCategray(device))
        )
    }
}
