/*
 * Reports a lost BLE connection during data transfer to the listener as error -404.
 */
package com.ai.addxbind.devicebind

/**
 * 当蓝牙连接断开时，通知 UI 绑定失败。
 */
internal class ConnectionLostNotifier(
    private val core: BindCore,
    private val callBack: BindStepListener?,
) {
    suspend fun run() {
        core.notifyBindError(callBack, -404, "BLE connection lost during data transfer")
    }
}
