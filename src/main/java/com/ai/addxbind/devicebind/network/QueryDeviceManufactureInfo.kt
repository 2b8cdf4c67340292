/*
 * Queries manufacture info for a user serial number, returning the device info or null.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient
import com.ai.addxnet.model.QueryDeviceRequest
import com.ai.addxnet.model.QueryDeviceResponse

internal suspend fun queryDeviceManufactureInfo(userSn: String): QueryDeviceResponse.DeviceInfo? {
    val result = BaseCoreSwap.await(
        ApiClient.getInstance().queryDeviceManufactureInfo(QueryDeviceRequest(userSn, 0, 2, null))
    )
    // A reply of another type or a nonzero result code yields null.
    if (result is QueryDeviceResponse && result.result == 0) return result.data
    return null
}
