/*
 * Decoded marketing block: a typed image card, or Unknown keeping its type and raw fields.
 */
package com.ai.addx.model.marketing

sealed class BlockModel {
    data class ImageCard(val data: MarketingImageCardBlock) : BlockModel()
    data class Unknown(
        val type: String?,
        val payload: Map<String, Any?>
    ) : BlockModel()
}
