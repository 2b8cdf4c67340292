/*
 * Serializable image-card fields, copied from a raw block typed imageCard; all nullable.
 */
package com.ai.addx.model.marketing

import java.io.Serializable

data class MarketingImageCardBlock(
    val blockType: String?,
    val imageUrl: String?,
    val actionLink: String?,
    val dismissible: Boolean?,
    val skipNoThanks: Boolean?
) : Serializable
