/*
 * Requests a 4G bind QR code that also carries the caller's APN and carrier codes, returning the
 * bind data only on a successful reply with an image.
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

internal suspend fun BindNetwork.Companion.get4GBindCodeByte(apnInfoBean: app.ble.info.ApnInfoBean): BindCableResponse.BindCableData? {
    val entry = QrCodeEntry().apply {
        // The square side is 80% of the screen width, truncated, so a 1080 px screen gives 864.
        width = (DensityUtils.getScreenWidth(MyApp.getInstance()) * 0.8f).toInt()
        height = width
        type = 0
        locationId = -1
        // Only "zh" is rewritten, to "cn"; other language codes pass through unchanged.
        deviceLanguage = BaseSdk.getInstance().language.let {
            if (it == "zh") "cn" else it
        }
        timeZone = TimeZone.getDefault().id
        deviceNetType = 3//4g
        apnv = apnInfoBean.apnv
        apn = apnInfoBean.apn
        mcc = apnInfoBean.mcc
        mnc = apnInfoBean.mnc
    }
    val response = BaseCoreSwap.await(
        ApiClient.getInstance().queryDeviceBindCodeByte(entry)
    )
    // A null reply, a nonzero result or a missing image all yield null.
    if (response?.result == 0 && response.data?.image != null) {
        return response.data
    }
    return null
}
