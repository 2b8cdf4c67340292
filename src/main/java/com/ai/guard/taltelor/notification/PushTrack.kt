package com.ai.guard.taltelor.notification

import com.a4x.tracker_core.Tracker

/**
 * Events of the push module, reported as self events with the params set on the builder.
 */
class PushTrack {
    class TrackBuilder(private val eventKey: String) {
        private val params = HashMap<String, Any?>()

        fun with(key: String, value: Any?): TrackBuilder {
            // A repeated key overwrites the earlier value.
            params[key] = value
            return this
        }

        fun report() {
            Tracker.postSelfEventTrack(eventKey, params)
        }
    }
}
