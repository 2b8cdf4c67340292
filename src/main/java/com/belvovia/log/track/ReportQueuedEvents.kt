package com.belvovia.log.track

import com.a4x.log.service.EventStream

/**
 * Sends the events that earlier reports failed to deliver, which ReportSubscriber kept in
 * EventStream's queue file. Blocking: RetryingEventTracker runs it on its IO dispatcher.
 */
internal fun reportQueuedEvents() {
    EventStream.sInstance.localStorage.process()
}
