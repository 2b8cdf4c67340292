/*
 * Pairs a local file with its display name, MIME type and byte size.
 */
package com.ai.feedbackcore

import java.io.File

data class FeedbackMediaFile(
    val file: File,
    val displayName: String,
    val mimeType: String,
    val sizeBytes: Long,
)
