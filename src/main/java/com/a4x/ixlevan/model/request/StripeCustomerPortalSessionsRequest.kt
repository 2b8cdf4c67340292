/*
 * Holds a required returnUrl and an optional tierServiceType, on top of BaseEntry.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class StripeCustomerPortalSessionsRequest(
    var returnUrl: String,
    var tierServiceType: Int? = null,
) : BaseEntry()
