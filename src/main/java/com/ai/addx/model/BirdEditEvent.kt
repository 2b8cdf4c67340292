/*
 * Describes a serializable bird edit event, built by two factories that set eventType to one of
 * the two constants. An edit event fills the video event key, trace id and the original and
 * corrected names. A mark-mistake event sets only the type and leaves every other field an empty
 * string.
 */
package com.ai.addx.model

import java.io.Serializable

/**
 * Event for bird editing operations
 */
class BirdEditEvent : Serializable {
    /**
     * Holds TYPE_EDIT_BIRD or TYPE_MARK_MISTAKE_BIRD when built by the factories, otherwise empty.
     */
    var eventType: String = ""
    var videoEventKey: String = ""
    var traceId: String = ""
    var originalStdName: String = ""
    var correctedStdName: String = ""

    companion object {
        const val TYPE_EDIT_BIRD = "edit_bird"
        const val TYPE_MARK_MISTAKE_BIRD = "mark_mistake_bird"

        /**
         * Create event for bird edit operation
         */
        fun createEditBirdEvent(
            videoEventKey: String,
            traceId: String,
            originalStdName: String,
            correctedStdName: String
        ): BirdEditEvent {
            return BirdEditEvent().apply {
                this.eventType = TYPE_EDIT_BIRD
                this.videoEventKey = videoEventKey
                this.traceId = traceId
                this.originalStdName = originalStdName
                this.correctedStdName = correctedStdName
            }
        }

        /**
         * Create event for mark mistake operation
         */
        fun createMarkMistakeBirdEvent(): BirdEditEvent {
            return BirdEditEvent().apply {
                this.eventType = TYPE_MARK_MISTAKE_BIRD
            }
        }
    }
}
