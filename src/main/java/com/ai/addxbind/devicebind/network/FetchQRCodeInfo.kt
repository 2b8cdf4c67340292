/*
 * Fetches bind QR data for the given SSID and password, reading the bind code from a shared holder
 * at call time, so the request depends on what that holder contains when this runs.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxnet.ApiClient

internal suspend fun BindNetwork.Companion.getQRCodeInfo(
    ssid: String,
    pwd: String,
): BindCableResponse.BindCableData? {
    // The request carries the given ssid and pwd plus the bind code from
    // BindCodeHolder.bindCodeLocal.
    val response = BaseCoreSwap.await(
        ApiClient.getInstance().queryDeviceBindCodeByte(
            BindNetwork.buildQrCodeEntryForWireless(
                isWire = true,
                ssid = ssid,
                pwd = pwd,
                bindCode = BindCodeHolder.bindCodeLocal
            )
        )
    )
    // Uses the same success rule as the other QR fetches: result 0 with a non-null image,
    // otherwise null.
    if (response?.result == 0 && response.data?.image != null) {
        return response.data
    }
    return null
}
