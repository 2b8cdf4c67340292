/*
 * Requests a device's thread config by serial number and turns the server reply into its data or
 * null.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient
import com.ai.addxnet.model.GetThreadConfigRequest
import com.ai.addxnet.model.GetThreadConfigResponse
import com.ai.addxnet.model.GetThreadConfigResponse.ThreadConfig

internal suspend fun getThreadConfigInfo(serialNumber: String): ThreadConfig? {
    val result = BaseCoreSwap.await(
        ApiClient.getInstance().getThreadConfigInfo(GetThreadConfigRequest(serialNumber))
    )
    // A reply of another type, or one with a nonzero result code, yields null.
    if (result is GetThreadConfigResponse && result.result == 0) return result.data
    return null
}
