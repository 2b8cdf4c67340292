package com.a4x.tracker_core

import android.content.Context

/**
 * Where collected track events go (the Snowplow collector in the app).
 */
interface TrackHandler {
    /** The collector the events are sent to; empty turns sending off. */
    val trackerUrl: String

    fun getCurrentSpmB(): String?

    fun updateTrackUrl(urlEndpoint: String, namespace: String)

    fun onEvent(context: Context, eventType: SpmEventType, event: String?, params: Map<String, Any?>)

    fun trackSelfEvent(eventKey: String, params: Map<String, Any?>)

    fun trackUIEvent(spm: String, preSpm: String, spmEventType: SpmEventType, params: Map<String, Any?>)
}
