/*
 * Unregisters the shared BleWifiManager listener once a connection attempt fails or times out.
 * Every other state is ignored, so registration is left unchanged for those states.
 */
package com.ai.addxbind.devicebind.ui

import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.model.BindDeviceModel

/**
 * 蓝牙连接失败或超时后注销监听
 */
class BleStateChangeListener : BleWifiManager.StateChangeListener {

    override fun onStateChange(state: BleWifiManager.State, model: BindDeviceModel?) {
        when (state) {
            BleWifiManager.State.CONNECTING_FAILED,
            BleWifiManager.State.CONNECTING_TIMEOUT -> {
                BleWifiManager.INSTANCE.unregisterListener()
            }
            else -> {
            }
        }

    }
}
