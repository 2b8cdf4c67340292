/*
 * Receives device search callbacks, keeps only those for the device being bound, and passes that
 * device's bind state to BindCore along with the step listener. Discovery errors are logged, and
 * each distinct code-message pair is recorded once. Loaded-info callbacks are ignored.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 监听设备广播变化，将当前绑定设备的绑定状态交给 BindCore 处理。
 */
class DeviceSearchHandler internal constructor(
    private  val bindCore: BindCore,
    private  val bindDevice: BindDeviceModel?,
    private  val stateListener: BindStepListener,
    private  val scope: CoroutineScope,


) : DeviceSearcher.SearchListener {

    /**
     * Holds each distinct code-message key from discovery errors, in the order first seen.
     */
    private val reportedErrors: MutableSet<String> = LinkedHashSet()


    override fun onChange(
        list: MutableList<BindDeviceModel>,
        data: BindDeviceModel
    ) {
        SmartBindLogger.INSTANCE.i("BindCore", "deviceBroadCastListener onChange isActive: ${scope.isActive}; bindState:${data.wirelessDevice?.bindState},   ${data.wirelessDevice?.userSn} == ${bindDevice?.wirelessDevice?.userSn}")
        // 如果协程已取消或者不是当前绑定的设备，直接返回
        if (!scope.isActive || data.wirelessDevice?.userSn != bindDevice?.wirelessDevice?.userSn) return
        // Matching compares userSn only, so when both models lack a wireless device, null equals
        // null and a null bindState is still passed on.
        bindCore.handleBindStateChange(data.wirelessDevice?.bindState, stateListener)
    }

    override fun onLoadedInfo(
        list: MutableList<BindDeviceModel>,
        model: BindDeviceModel?
    ) {
    }

    override fun onDiscoverError(
        code: Int,
        errorMsg: String,
        additionalInfo: MutableMap<String, String>
    ) {
        SmartBindLogger.INSTANCE.i("BindCore", "-----------> bind onDiscoverError code: $code msg: $errorMsg")
        // For example, code 5 with message timeout gives the key 5-timeout.
        val key = "$code-$errorMsg"
        if (!reportedErrors.contains(key)) {
            reportedErrors.add(key)
        }
    }



}
