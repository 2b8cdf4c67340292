/*
 * Data class entry pairing a traceId with an integer thumbsType.
 */
package com.ai.addx.model.request

data class ShortSummaryFeedbackRequest(
    val traceId: String,
    val thumbsType: Int
) : BaseEntry()
