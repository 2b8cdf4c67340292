/*
 * Models a marketing slot as holding content, empty, or a placeholder.
 */
package com.ai.addx.model.marketing

sealed class Block {
    data class Blocks(val content: MarketingSlotContent): Block()
    object EmptyBlock: Block()
    object PlaceholderBlock: Block()
}
