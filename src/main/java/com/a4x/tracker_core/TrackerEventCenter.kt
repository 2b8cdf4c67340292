package com.a4x.tracker_core

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A self event posted on the EventBus by screens that don't hold the tracker; the tracker's
 * subscriber sends it as postSelfEventTrack(eventKey, params).
 */
data class TrackerEventCenter(val eventKey: String, val params: Map<String, Any?> = emptyMap())

internal object TrackerEventSubscriber {
    @Subscribe
    fun onTrackerEvent(event: TrackerEventCenter) {
        postSelfEventTrack(event.eventKey, event.params)
    }

    fun register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
