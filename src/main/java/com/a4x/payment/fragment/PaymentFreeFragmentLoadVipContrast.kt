/*
 * Fetches VIP contrast info and stores it in vipContrastData only when data is present and result
 * is 0, otherwise the old value stays.
 */
package com.a4x.payment.fragment

import com.ixlevan.PayApiClient
import com.a4x.ixlevan.model.request.VipContrastRequest
import com.ai.addxbase.GlobalSwap

suspend fun PaymentFreeFragment.loadVipContrastPageData() {
    val response = GlobalSwap.await(
        PayApiClient.sInstance.queryVipContrastInfo(VipContrastRequest())
    )
    if (response?.data != null && response.result == 0) {
        vipContrastData = response.data
    }
}
