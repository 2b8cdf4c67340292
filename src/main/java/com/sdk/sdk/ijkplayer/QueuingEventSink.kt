/*
 * Provides a Flutter event sink that buffers success, error and end-of-stream events in arrival
 * order until a real sink is attached through setDelegate. Each incoming call first queues its
 * event and then tries to flush. A flush sends everything to the delegate when one is set, or
 * keeps it queued otherwise.
 */
package com.sdk.sdk.ijkplayer

import io.flutter.plugin.common.EventChannel.EventSink

/**
 * Queues events until the sink is connected to a delegate.
 */
class QueuingEventSink : EventSink {

    /**
     * While this is null, every event stays in pendingEvents.
     */
    private var delegate: EventSink? = null

    fun setDelegate(delegate: EventSink?) {
        this.delegate = delegate
        flushPendingEvents()
    }

    /**
     * Set after the first endOfStream. From then on, new events are no longer queued.
     */
    private var ended = false

    /**
     * Holds raw success values mixed with EndOfStreamEvent and ErrorEvent markers. The flush uses
     * the marker type to choose which delegate method to call.
     */
    private val pendingEvents = mutableListOf<Any?>()

    /**
     * Consumes all pending events and sends them to the delegate.
     */
    private fun flushPendingEvents() {
        if (delegate == null) {
            // This sink is not ready for events yet.
            return
        }

        for (event in pendingEvents) {
            when (event) {
                is EndOfStreamEvent -> delegate?.endOfStream()
                is ErrorEvent -> delegate?.error(event.code, event.message, event.details)
                else -> delegate?.success(event)
            }
        }
        // Cleared only after a full pass, so events are delivered once and in order.
        pendingEvents.clear()
    }

    override fun endOfStream() {
        val eos = EndOfStreamEvent()
        // Only the first end-of-stream is queued. Repeat calls just flush.
        if (!ended) {
            pendingEvents.add(eos)
        }
        flushPendingEvents()
        ended = true
    }

    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
        val event = ErrorEvent(errorCode, errorMessage, errorDetails)
        if (!ended) {
            pendingEvents.add(event)
        }
        flushPendingEvents()
    }

    override fun success(event: Any?) {
        // Null success values are dropped, so the delegate never receives null through success.
        if (!ended && event != null) {
            pendingEvents.add(event)
        }
        flushPendingEvents()
    }

    private class EndOfStreamEvent

    private data class ErrorEvent(
            val code: String?,
            val message: String?,
            val details: Any?
    )
}
