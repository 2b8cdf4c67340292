package com.ai.addx.model.marketing

import java.io.Serializable

/** The blocks that a "blocks" marketing slot shows, in order. */
class MarketingSlotContent : Serializable {
    var blocks: List<MarketingRawBlock>? = null
}
