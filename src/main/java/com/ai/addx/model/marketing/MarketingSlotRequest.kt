/*
 * Request entry naming the page source, which is home_page when not given.
 */
package com.ai.addx.model.marketing

import com.ai.addx.model.request.BaseEntry

class MarketingSlotRequest(
    var source: String = "home_page",
) : BaseEntry()
