/*
 * Fetches bind data for a wired-network QR code, using the shared entry builder instead of
 * building the request here.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient

internal suspend fun BindNetwork.Companion.getQRCodeCableBitmap(): BindCableResponse.BindCableData? {
    val response = BaseCoreSwap.await(
        ApiClient.getInstance()
            .queryDeviceBindCodeByte(BindNetwork.buildQRCodeEntryForWire(false))
    )
    // Returns null unless the result is 0 and an image is present.
    if (response?.result == 0 && response.data?.image != null) {
        return response.data
    }
    return null
}
