/*
 * Runs the node-device bind: it fetches an operationId using the locally held bind code,
 * configures the device over BLE, and then checks the bind status. Three shared Ref holders tie
 * the steps together. The configure step sets the transfer-complete flag and counts failed
 * attempts, and the status looper sets the success flag. The BLE disconnect callback reads all
 * three to decide whether a drop is an error.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.network.BindNetwork
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Node device bind flow: fetch the operationId, configure the device over BLE, then check the bind status. */
internal suspend fun BindCore.startBindNodeDeviceFlow(
    nodeInfo: BindDeviceModel,
    callBack: BindStepListener,
    dataTransferComplete: Ref.BooleanRef,
    bindSuccess: Ref.BooleanRef,
    retryCount: Ref.IntRef
) {
    val bindCodeStr = BindCodeHolder.bindCodeLocal
    val dataBean = BindNetwork.getWirelessInfo("", "", bindCodeStr)
    val operationId = dataBean?.operationId
    // isNullOrEmpty also covers a null dataBean, so a failed fetch and an empty id both end here
    // with -10304.
    if (operationId.isNullOrEmpty()) {
        mainHandler.post { callBack.onError(-10304, "get server operationId is null") }
        return
    }

    // 注册 BLE 连接状态回调，断连时处理绑定
    A4xBluetoothManager.getInstance().setConnectionStateCallback(object : ConnectCallback {
        override fun onConnectionStateChange(state: com.a4x.ble.ConnectionState) {
            when (state) {
                com.a4x.ble.ConnectionState.CONNECTING -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connecting")
                com.a4x.ble.ConnectionState.CONNECTED -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connected 6")
                com.a4x.ble.ConnectionState.DISCONNECTED -> {
                    SmartBindLogger.INSTANCE.w("BindCore", "BLE disconnected")
                    // If retryCount is 2, a disconnect is only logged. At 3 or more it is
                    // reported, unless transfer completed or bind succeeded.
                    if (!dataTransferComplete.element && !bindSuccess.element && retryCount.element >= 3) {
                        // The callback is not a suspend context, so the error is sent from a
                        // coroutine in scope.
                        scope.launch {
                            notifyBindError(callBack, -404, "BLE connection lost during data transfer")
                        }
                    }
                }
                else -> {}
            }
        }
    })

    val updateDaBean = createUpdateInfoBean("", "", operationId, 5, "", -1)
    val bleConnected = tryConnectAndConfigureDevice(
        nodeInfo, updateDaBean, callBack,
        onAttemptFailed = { retryCount.element++ },
        onTransferComplete = { dataTransferComplete.element = true }
    )

    // A false result is reported with the same -404 code the disconnect handler uses.
    if (!bleConnected) {
        notifyBindError(callBack, -404, "BLE connection lost during data transfer")
    } else {
        // A4X BLE 绑定 + 轮询并行执行
        coroutineScope {
            launch { checkBindStatusOverA4xBle(callBack) {
                BindCheckManager.get().startBindCheck(operationId, "", "")
            } }

            listenerBindCheckLooper(callBack) {
                // Setting this keeps a later disconnect from being reported as an error.
                bindSuccess.element = true
            }
        }
    }
}
