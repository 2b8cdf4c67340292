/*
 * Takes the outcome of an OTA status request for one serial number and turns it into view-model
 * updates. Transport errors and responses without data both set mOtaData to ERROR, paired with an
 * empty status that carries only the serial number, and then pass the code to
 * RxViewModel.handleOtaError. A negative result goes to onGetOtaStatusFailed instead. A response
 * with data goes to handleOtaStatus.
 */
package com.ai.addxbase.mvvm

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addxbase.OtaCallback
import com.alibaba.fastjson.JSON

class OtaStatusCallback(val model: RxViewModel,val serialNumber: String) : OtaCallback<GetOtaStatueResponse>() {
    override fun onError(errCode: Int, msg: String?) {
        model.mOtaData.value = RxViewModel.OtaState.ERROR to GetOtaStatueResponse.OtaStatus().apply {
            this.serialNumber = this@OtaStatusCallback.serialNumber
        }
        RxViewModel.handleOtaError(errCode, serialNumber)
    }

    override fun onSuccess(result: Int, msg: String, response: GetOtaStatueResponse?) {
        // A null response is only logged, and mOtaData keeps its previous value.
        if (response == null) {
            LogUtils.e(model.TAG, "otaStatus getOtaStatueResponse is null ")
            return
        }
        LogUtils.e(model.TAG, "getOtaStatue = " + JSON.toJSONString(response))
        if (response.result < 0) {
            model.onGetOtaStatusFailed(response, serialNumber)
        } else {
            response.data?.let {
                model.handleOtaStatus(response, it, serialNumber)
            } ?: run {
                model.mOtaData.value = RxViewModel.OtaState.ERROR to GetOtaStatueResponse.OtaStatus().apply {
                    this.serialNumber = this@OtaStatusCallback.serialNumber
                }
                RxViewModel.handleOtaError(response.result, serialNumber)
                return
            }
        }
    }

    /**
     * Progress updates are ignored, and isNeedOtastatusProcess returns false.
     */
    override fun onProcess(progress: Int) {

    }
    override fun isNeedOtastatusProcess() = false
}
