/*
 * Handles the result of a delete request. Both paths report the serial number and the code to
 * DeviceSettingTracker. A negative code or a transport error goes to viewModel.deleteError. A
 * non-negative code continues with viewModel.confirmMagicPixToggle.
 */
package com.ai.addxsettings.viewmodel

import app.track2.DeviceSettingTracker
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback

internal class DeleteDeviceResultCallback(val viewModel: DeviceConfigViewModel, val device: DeviceBean) :
    CodeCallback<BaseResponse> {
    override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
        DeviceSettingTracker.reportDeviceDeleteEvent(device.serialNumber?:"",code)
        if (code < 0) { viewModel.deleteError(device) } else {
            viewModel.confirmMagicPixToggle(device)
        }
    }
    override fun onError(code: Int, msg: String?) {
        DeviceSettingTracker.reportDeviceDeleteEvent(device.serialNumber?:"",code)
        viewModel.deleteError(device)
    }
}
