/*
 * Handles the server's reply to a change of one device attribute. The result is sent to
 * DeviceSettingTracker, and the optional caller callback is notified. The outcome for that
 * attribute name is posted to the view model's updateAttributesData. On success, the new name and
 * value are merged into the cached device config through DeviceSettingCore.
 */
package com.ai.addxsettings.viewmodel

import app.track2.DeviceSettingTracker
import com.ai.addx.model.request.AttributesEntry
import com.ai.addx.model.request.NamedValue
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.settingcore.DeviceSettingCore

class AttributeUpdateCallback(
    val deviceSerial: String,
    val attribute: AttributesEntry.Attribute,
    val viewModel: DeviceConfigViewModel,
    val callback: CodeCallback<Boolean>?
) : CodeCallback<BaseResponse> {
    override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
        // A missing response is tracked as result -1.
        DeviceSettingTracker.trackModifyAttributeResult(
            deviceSerial, attribute.name, attribute.value, response?.result ?: -1
        )
        // Only a negative result counts as a failure, even when the request itself succeeded.
        if ((response?.result ?: Int.MAX_VALUE) < 0) {
            viewModel.updateAttributesData.postValue(Pair(attribute.name, RxViewModel.State.ERROR))
            callback?.onError(code)
        } else {
            callback?.onSuccess(code)
            viewModel.updateAttributesData.postValue(Pair(attribute.name, RxViewModel.State.SUCCESS))
            // Builds a config that holds only this one attribute and caches it for this serial.
            DeviceSettingCore.getInstance().catchDeviceConfig(
                deviceSerial,
                DeviceSettingCore.getInstance().getNewConfig(deviceSerial, NamedValue().also {
                    it.name = attribute.name
                    it.value = attribute.value
                })
            )
        }
    }
    override fun onError(code: Int, msg: String?) {
        callback?.onError(code)
        viewModel.updateAttributesData.postValue(Pair(attribute.name, RxViewModel.State.ERROR))
        System.out.println("Error occurred: $msg")
    }
}
