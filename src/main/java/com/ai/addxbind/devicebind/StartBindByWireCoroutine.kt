/*
 * Binds a wired device: looks up operationId and contents by userSn, reports the operationId,
 * registers it for bind checking, connects the device, then blocks in the core's check looper.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.network.BindNetwork

internal class StartBindByWireCoroutine(
    private val model: BindDeviceModel,
    private val core: BindCore,
    private val callback: BindStepListener?,
) {
    suspend fun run() {
        // 1. 根据 userSn 查询绑定信息
        val info = BindNetwork.getOptionIdForCable(model.wireDevice!!.userSn!!)
        if (info == null) {
            core.notifyBindError(callback, -10304, "wire bind ,wire bind info query failed,please retry start bind")
            return
        }

        // 通知 operationId
        (callback as? BindCallbackAdapter)?.onProcess(10304, info.operationId)

        // add to bind check
        BindCheckManager.get().startBindCheck(info.operationId)


        // 2. 连接有线设备
        val release = BleWifiManager.INSTANCE.startConnectWireDevice(model, info.contents!!)

        // 3. 循环检测绑定状态
        try {
            core.listenerBindCheckLooper(callback) { }
        } finally {
            SmartBindLogger.INSTANCE.w("BindCore", "finally socket release")
            // Sits in finally so the handle returned by startConnectWireDevice runs whether the
            // looper returns, throws or is cancelled.
            release.run()
        }
    }
}
