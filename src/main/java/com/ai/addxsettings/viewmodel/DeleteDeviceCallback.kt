/*
 * Finishes a device removal. On success it posts the device on RxBus under the tag "DELETE_DEVICE"
 * and informs the global ADDXSettings callback. It then publishes SUCCESS with the device on
 * deleteDeviceLiveData. On error it only publishes ERROR.
 */
package com.ai.addxsettings.viewmodel

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxsettings.ADDXSettings
import com.blankj.rxbus.RxBus

internal class DeleteDeviceCallback(val viewModel: DeviceConfigViewModel,val device: DeviceBean): CodeCallback<Any> {
    override fun onError(code: Int, msg: String?) {
        viewModel.deleteDeviceLiveData.postValue(Pair(RxViewModel.State.ERROR,device))
    }
    override fun onSuccess(code: Int, msg: String, response: Any?) {
        // notify bus subscribers that the device was deleted
        RxBus.getDefault().post(device, "DELETE_DEVICE")
        ADDXSettings.sCallBack?.onDeviceBeDeleteed(device.serialNumber?:"",false)
        viewModel.deleteDeviceLiveData.postValue(Pair(RxViewModel.State.SUCCESS,device))
    }
}
