/*
 * Request entry with a slot name and experiment key; constructor values seed mutable properties.
 */
package com.ai.addx.model.marketing

import com.ai.addx.model.request.BaseEntry

class MarketingNoThanksRequest(
    slotName: String,
    experimentKey: String
) : BaseEntry() {
    var slotName = slotName
    var experimentKey = experimentKey
}
