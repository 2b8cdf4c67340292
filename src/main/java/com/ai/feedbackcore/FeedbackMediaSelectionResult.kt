/*
 * Holds the result of picking media: the selected media, an optional failure and the mime type.
 */
package com.ai.feedbackcore

data class FeedbackMediaSelectionResult(
    val media: FeedbackMediaSelection?,
    val failure: FeedbackMediaFailure? = null,
    val mimeType: String? = null
) {
    /**
     * A null mime type gives false.
     */
    val isOversizedVideo: Boolean
        get() = failure == FeedbackMediaFailure.TOO_LARGE && mimeType?.startsWith("video") == true
}
