/*
 * Stores the response's renderable block on the activity, or null for a null response, then
 * reapplies the video marketing card.
 */
package com.a4x.a4xlibrary.ui

import com.ai.addx.model.marketing.MarketingSlotResponse

class MarketingCardCallback(private val activity: LibraryEventPlayActivity) :
    (MarketingSlotResponse?) -> Unit {
    override fun invoke(response: MarketingSlotResponse?) {
        activity.marketingInfo = response?.homeRenderableBlock()
        activity.applyVideoMarketingCard()
    }

}
