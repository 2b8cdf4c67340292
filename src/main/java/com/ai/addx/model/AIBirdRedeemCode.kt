/*
 * Holds a single redeem code as a BaseEntry-based request model.
 */
package com.ai.addx.model

import com.ai.addx.model.request.BaseEntry

data class AIBirdRedeemCode(
    var code: String
) : BaseEntry()
