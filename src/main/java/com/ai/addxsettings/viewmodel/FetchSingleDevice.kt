/*
 * Fetches one device's details by serial number, suspending on GlobalSwap.await and returning its
 * result, which may be null.
 */
package com.ai.addxsettings.viewmodel

import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxnet.ApiClient

suspend fun DeviceConfigViewModel.fetchSingleDevice(sn: String): GetSingleDeviceResponse? {
    val response = ApiClient.getInstance().getSingleDevice(SerialNoEntry(sn))
    return GlobalSwap.await(response)
}
