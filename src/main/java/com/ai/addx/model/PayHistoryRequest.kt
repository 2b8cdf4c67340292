/*
 * Request model holding a tier service type, which defaults to 0.
 */
package com.ai.addx.model

import com.ai.addx.model.request.BaseEntry

class PayHistoryRequest(
    var tierServiceType: Int = 0
) : BaseEntry()
