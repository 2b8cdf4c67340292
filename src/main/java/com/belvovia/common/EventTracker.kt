/*
 * Forwards events to an assignable Tracker through the lazy shared instance, dropping them while
 * tracker is null and sending a null map as an empty one.
 */
package com.belvovia.common

import com.a4x.log.Tracker

class EventTracker private constructor() {
    var tracker: Tracker? = null

    fun track(eventKey: String, map: Map<String, Any>? = null) {
        tracker?.track(eventKey, map?.toMutableMap() ?: mutableMapOf())
    }

    companion object {
        val shared: EventTracker by lazy { EventTracker() }
    }
}
