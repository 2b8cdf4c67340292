/*
 * Looks up 4G SIM card details for the given ICCID through ApiClient.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addx.model.request.QueryIccidEntry
import com.ai.addx.model.response.Sim4GCardResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient

internal suspend fun BindNetwork.Companion.get4GSimCardInfo(myIccid:String): Sim4GCardResponse.Sim4GCardData? {
    val entry = QueryIccidEntry().apply {
        iccid =myIccid
    }
    val response = BaseCoreSwap.await(
        ApiClient.getInstance().querySim4GCardInfo(entry)
    )
    // Unlike the QR requests, any non-null data counts here; a null reply, a nonzero result or
    // null data returns null.
    if (response?.result == 0 && response.data != null) {
        return response.data
    }
    return null
}
