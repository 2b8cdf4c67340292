/*
 * Describes picked media by content Uri, with display name, MIME type and byte size.
 */
package com.ai.feedbackcore

import android.net.Uri

data class FeedbackMediaSelection(
    val uri: Uri,
    val displayName: String,
    val mimeType: String,
    val sizeBytes: Long,
)
