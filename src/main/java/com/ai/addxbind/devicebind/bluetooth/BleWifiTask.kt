/*
 * Wraps a single BleWifiManager step as a Runnable so it can be handed to a thread or handler and
 * run later.
 */
package com.ai.addxbind.devicebind.bluetooth

/**
 * 按 step 执行 BleWifiManager 的对应操作，2 及其他值都会重新连接当前 IP 和端口
 */
class BleWifiTask(
    val manager: BleWifiManager,
    val step: Int
) : Runnable {
    override fun run() {
        when (step) {
            0 -> BleWifiManager.step0(manager)
            1 -> BleWifiManager.step1(manager)
            // The IP and port are read when run() executes, not when the task is built, so later
            // changes to the manager's fields take effect.
            2 -> manager.connectInternal(
                manager.mCurrentConnectingIp,
                manager.mCurrentConnectingPort,
                null,
                true
            )

            else -> manager.connectInternal(
                manager.mCurrentConnectingIp,
                manager.mCurrentConnectingPort,
                null,
                true
            )
        }
    }
}
