package com.ai.feedbackcore

/**
 * Why a selected image or video cannot be attached.
 */
enum class FeedbackMediaFailure {
    /** Larger than the attachment limit. */
    TOO_LARGE,

    /** Missing, unreadable or of an unknown kind. */
    UNREADABLE
}
