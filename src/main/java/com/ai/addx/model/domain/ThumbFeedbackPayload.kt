/*
 * Carries one thumb feedback for a serial number and trace id; Java serialization of it fails
 * unless any held ThumbOptionFeedbackData is itself serializable.
 */
package com.ai.addx.model.domain

import com.ai.addx.model.response.ThumbOptionFeedbackData

import java.io.Serializable

data class ThumbFeedbackPayload(
    val serialNumber: String,
    val traceId: String,
    val thumbOptionFeedbackData: ThumbOptionFeedbackData?,
    val thumbUp: Boolean = false,
    val promptVersion: String? = null,
    val smartPushPlusSafetyLevel: String? = null,
    val keyEvents: List<Int>? = null,
    val scene: String? = null,
    var uploadResult: Boolean? = null,
    var showSuccessTip: Boolean = false
) : Serializable
