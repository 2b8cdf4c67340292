/*
 * Pairs a marketing slot's name, solution id and experiment key with its block model, built
 * through the companion factory; the image-card getters read through to the block only when it is
 * an image card.
 */
package com.ai.addx.model.marketing

data class MarketingHomePromoDisplayBlock(
    val slotName: String,
    val solutionId: String,
    val experimentKey: String,
    val block: BlockModel
) {
    companion object BlockFactory {
        /**
         * Returns null when the slot lacks a name or solution id; a missing experiment key becomes
         * an empty string.
         */
        fun create(slot: MarketingSlotResponse, block: BlockModel): MarketingHomePromoDisplayBlock? {
            val name = slot.slotName ?: return null
            val solutionId = slot.solutionId ?: return null
            val experimentKey = slot.experimentKey ?: ""
            return MarketingHomePromoDisplayBlock(
                name,
                solutionId,
                experimentKey,
                block
            )
        }
    }

    val imageCard: MarketingImageCardBlock?
        get() = (block as? BlockModel.ImageCard)?.data
    val imageUrl: String?
        get() = imageCard?.imageUrl
    val actionLink: String?
        get() = imageCard?.actionLink
    /**
     * False whenever the block is not an image card.
     */
    val dismissible: Boolean
        get() = imageCard?.dismissible ?: false
    val skipNoThanks: Boolean
        get() = imageCard?.skipNoThanks ?: false
}
