/*
 * Request body carrying a tierServiceType number, built on top of BaseEntry.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class SubscriptionListRequest(
    var tierServiceType: Int
) : BaseEntry()
