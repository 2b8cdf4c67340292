/*
 * Slot response whose slotType picks a content model; helpers scan its blocks in order for the
 * first supported one and wrap it for home display.
 */
package com.ai.addx.model.marketing

import java.io.Serializable

class MarketingSlotResponse : Serializable {
    var experimentKey: String? = null
    var solutionId: String? = null
    var slotName: String? = null
    var slotType: String? = null
    var context: MarketingSlotContext? = null
    var content: MarketingSlotContent? = null

    /**
     * A "blocks" slot with null content still gives Blocks around a default MarketingSlotContent;
     * a null or unknown slotType gives PlaceholderBlock.
     */
    val contentModel: Block
        get() = when (slotType) {
            "blocks" -> Block.Blocks(content ?: MarketingSlotContent())
            "paywall" -> Block.EmptyBlock
            else -> Block.PlaceholderBlock
        }

    fun firstRenderableBlock(supportedTypes: List<String>): BlockModel? {
        val blockContent = contentModel as? Block.Blocks ?: return null
        val contentValue = blockContent.content ?: return null
        // The earliest image card wins, Unknown blocks are skipped, and a null list counts as
        // empty.
        for (rawBlock in contentValue.blocks.orEmpty()) {
            val blockModel = rawBlock.toBlockModel()
            when (blockModel) {
                is BlockModel.ImageCard -> {
                    // Only "imageCard" is looked up in supportedTypes; other entries change
                    // nothing.
                    if (supportedTypes.contains("imageCard")) return blockModel
                }
                is BlockModel.Unknown -> Unit
            }
        }
        return null
    }

    fun homeRenderableBlock(): MarketingHomePromoDisplayBlock? {
        val block = firstRenderableBlock(listOf("imageCard")) ?: return null
        return MarketingHomePromoDisplayBlock.create(this, block)
    }
}
