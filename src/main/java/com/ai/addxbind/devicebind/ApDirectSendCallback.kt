/*
 * Handles the reply to an AP-direct bind request sent over the AP socket. Either outcome first
 * cancels the waiting continuation. Socket failures, unsuccessful replies and unparsable replies
 * are reported through bindCore.notifyBindError with code -10311. A good reply is merged with the
 * scanned device info, saved locally, and reported to the listener as success with the serial
 * number.
 */
package com.ai.addxbind.devicebind

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceInfoSettings
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.bluetooth.APSocketManager
import com.ai.addxbase.bluetooth.request.BaseRequestData
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CancellableContinuation

class ApDirectSendCallback(private val job :CancellableContinuation<Unit>, private val bindCore: BindCore, private val callback: BindStepListener, private val scanData : BindDeviceModel,private val deviceBean: DeviceBean) : APSocketManager.Callback() {
    override fun onFailed(
        requestData: BaseRequestData,
        message: APSocketManager.Message
    ) {
        // Cancelling here stops the suspended coroutine from waiting any longer, whichever way the
        // request ended.
        job.cancel()
        // Both branches use -10311; only a user cancel adds the device's AP SSID to the message so
        // it can be joined by hand.
        if (message !== APSocketManager.Message.USER_CANCELED) {
            bindCore.notifyBindError(
                callback,
                -10311,
                "AP_DIRECT bind failed please retry"
            )
        } else {
            bindCore.notifyBindError(
                callback, -10311, "AP_DIRECT bind failed ,need manual connect " + deviceBean.apDeviceSSID
            )
        }
    }

    override fun onSuccessMessage(result: BaseResponseData, message: String) {
        job.cancel()
        if (!result.isSuccess) {
            bindCore.notifyBindError(
                callback,
                -10311,
                "AP_DIRECT bind failed please retry"
            )
            return
        }

        // Any parse exception is swallowed and becomes null, which falls into the error branch
        // below.
        val bleDeviceSettings =
            runCatching { JSON.parseObject(message, DeviceInfoSettings::class.java) }.getOrNull()
        // An unparsable reply, or one without info, reports a bind error to the callback.
        if (bleDeviceSettings == null || bleDeviceSettings.info == null) {
            bindCore.notifyBindError(
                callback,
                -10311,
                "AP_DIRECT bind failed please retry"
            )
            return
        }
        val deviceBean1 = bleDeviceSettings.info
        if ( null != deviceBean1){
            // The time zone comes from the reply's settings block rather than from info.
            deviceBean1.timeZoneArea = bleDeviceSettings.settings.timeZoneArea
            // Requires scanData.wirelessDevice to be non-null, or this throws NullPointerException
            // before anything is saved or reported.
            APDeviceManager.INSTANCE.copyServerDeviceInfo(
                deviceBean1,
                scanData.wirelessDevice!!.deviceInfo
            )
            SmartBindLogger.INSTANCE.d("BindCore","bind success to save deviceBean ： " + JSON.toJSONString(deviceBean1))
            APDeviceManager.INSTANCE.saveAPDeviceToLocal(
                deviceBean1
            )
            // The serial is taken from the constructor's deviceBean, not from the parsed reply,
            // and is empty when that bean has none.
            val serial =
                deviceBean.serialNumber ?: ""
            callback.onSuccess(0, serial)
            BindUtil
                .bindSDKSelfTrack("bind_ok")
        }

    }

}
