/*
 * Requests a 4G bind QR code built like the APN variant but without any APN or carrier fields, and
 * returns the bind data only when the reply succeeds with an image.
 */
package com.ai.addxbind.devicebind.network

import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.request.QrCodeEntry
import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.ApiClient
import java.util.TimeZone

internal suspend fun BindNetwork.Companion.get4GBindInfo(): BindCableResponse.BindCableData? {
    val entry = QrCodeEntry().apply {
        // The side is 80% of the screen width, so a 720 px screen gives 576 for both width and
        // height.
        width = (DensityUtils.getScreenWidth(MyApp.getInstance()) * 0.8f).toInt()
        height = width
        type = 0
        locationId = -1
        deviceLanguage = BaseSdk.getInstance().language.let {
            if (it == "zh") "cn" else it
        }
        timeZone = TimeZone.getDefault().id
        deviceNetType = 3//4g
    }
    val response = BaseCoreSwap.await(
        ApiClient.getInstance().queryDeviceBindCodeByte(entry)
    )
    if (response?.result == 0 && response.data?.image != null) {
        return response.data
    }
    return null
}
