/*
 * Holds the feedback media file that was picked, or why picking it failed, plus its MIME type.
 */
package com.ai.feedbackcore

data class FeedbackMediaResult(
    val media: FeedbackMediaFile?,
    val failure: FeedbackMediaFailure? = null,
    val mimeType: String? = null
) {

    /**
     * True only for a TOO_LARGE failure whose MIME type starts with "video".
     */
    val isOversizedVideo: Boolean
        get() = failure == FeedbackMediaFailure.TOO_LARGE && mimeType?.startsWith("video") == true
}
