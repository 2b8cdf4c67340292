/*
 * Holds one block as received, every field nullable, and turns it into a BlockModel chosen by
 * blockType.
 */
package com.ai.addx.model.marketing

import java.io.Serializable

class MarketingRawBlock : Serializable {
    var blockType: String? = null
    var imageUrl: String? = null
    var actionLink: String? = null
    var dismissible: Boolean? = null
    var skipNoThanks: Boolean? = null

    /**
     * These two fields have no image-card counterpart, so they survive only in an Unknown payload.
     */
    var title: String? = null
    var remainingDays: Int? = null

    /**
     * Only an exact, case-sensitive "imageCard" gives ImageCard; any other value, null included,
     * gives Unknown whose map keeps all seven fields, nulls stored as entries.
     */
    fun toBlockModel(): BlockModel = when (blockType) {
        "imageCard" -> BlockModel.ImageCard(
            MarketingImageCardBlock(
                blockType = blockType,
                imageUrl = imageUrl,
                actionLink = actionLink,
                dismissible = dismissible,
                skipNoThanks = skipNoThanks
            )
        )
        else -> BlockModel.Unknown(
            type = blockType,
            payload = mapOf(
                "blockType" to blockType,
                "imageUrl" to imageUrl,
                "actionLink" to actionLink,
                "dismissible" to dismissible,
                "skipNoThanks" to skipNoThanks,
                "title" to title,
                "remainingDays" to remainingDays
            )
        )
    }
}
