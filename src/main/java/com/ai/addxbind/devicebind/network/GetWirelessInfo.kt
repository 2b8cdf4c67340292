/*
 * Sends a wireless network name, password and code as QR text to the AP bind query, inside
 * withRetry.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addx.model.BindApResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient

internal suspend fun getWirelessInfo(netName: String, pwd: String, code: String) = withRetry {
    val result = BaseCoreSwap.await(
        ApiClient.getInstance()
            .queryDeviceBindByApText(BindNetwork.buildQrCodeEntryForWireless(true, netName, pwd, code))
    )
    // Only a BindApResponse with result 0 yields its data; anything else returns null.
    if (result is BindApResponse && result.result == 0) return@withRetry result.data
    return@withRetry null
}
