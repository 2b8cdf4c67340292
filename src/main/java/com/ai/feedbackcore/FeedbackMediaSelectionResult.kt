package com.ai.feedbackcore

data class FeedbackMediaSelectionResult(
    val media: FeedbackMediaSelection?,
    val failure: FeedbackMediaFailure?,
    val mimeType: String?
) {
    /**
     * A null mime type does not count as video, so this is false.
     */
    val isOversizedVideo: Boolean
        get() = failure == FeedbackMediaFailure.TOO_LARGE && mimeType?.startsWith("video") == true
}
