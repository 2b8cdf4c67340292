/*
 * Looks up the device list data for one serial number and returns it, or null for any unsuccessful
 * reply.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addx.model.KxDeviceListRequest
import com.ai.addx.model.KxDeviceListResponse
import com.ai.addx.model.KxDeviceListResponse.KxDeviceListData
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient

internal suspend fun listDeviceKx(serialNumber: String): KxDeviceListData? {
    val result = BaseCoreSwap.await(
        ApiClient.getInstance().listDeviceKx(KxDeviceListRequest(serialNumber))
    )
    // Success needs both the expected reply type and result code 0.
    if (result is KxDeviceListResponse && result.result == 0) {
        return result.data
    }
    return null
}
