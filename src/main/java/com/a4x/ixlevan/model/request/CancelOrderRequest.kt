/*
 * Cancel-order request whose default cancelList holds one entry with reason 0 and a chatbot
 * remark.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class CancelOrderRequest(
    var orderId: Int,
    var cancelList: List<Map<String, Any>> = mutableListOf(
        mutableMapOf("cancelReason" to 0, "cancelRemark" to "cancel_from_chatbot")
    )
) : BaseEntry()
