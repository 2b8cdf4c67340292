/*
 * Fetches device attributes for one serial number, returning the attribute bean or null.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addx.model.GetAttributesRequest
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient

internal suspend fun listDeviceHb(serialNumber: String): DeviceAttributesBean? {
    val result = BaseCoreSwap.await(
        ApiClient.getInstance().listDeviceHb(
            GetAttributesRequest(serialNumber, true, false, false)
        )
    )
    // Result code 0 marks success; any other code, or another reply type, falls through to null.
    if (result is DeviceAttributesResponse && result.result == 0) {
        return result.data
    }
    return null
}
