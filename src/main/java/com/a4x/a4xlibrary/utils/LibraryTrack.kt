/*
 * Sends analytics events tagged "library" through one lazily created LibraryTrack. EventBuilder
 * gathers key/value params through chained with calls. report then passes them to trackEvent,
 * which adds the current user id and tracks them under the builder's key.
 */
package com.a4x.a4xlibrary.utils

import com.belvovia.log.track.RetryingEventTracker
import com.ai.addxbase.AccountManager
import app.track.EventReporter

/**
 * Reports events of the "library" screen, tagging each one with the current user id.
 */
class LibraryTrack {
  class EventBuilder(var eventKey: String) {
    private val params: HashMap<String, Any?> = HashMap()

    fun report(){
      trackEvent(instance, eventKey, params)
    }

    fun with(key: String, value: Any?): EventBuilder {
      params[key] = value
      return this
    }
  }


  private var tracker: EventReporter.ReporterFactory =
    EventReporter.ReporterFactory.with(RetryingEventTracker(), "library")

  companion object {
    // SYNCHRONIZED lazy creates a single instance and tracker, even when several threads access it
    // first at the same time.
    private val instance: LibraryTrack by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
      LibraryTrack()
    }

    fun get(): LibraryTrack {
      return instance
    }

    private fun trackEvent(instance: LibraryTrack, key: String, kv: HashMap<String, Any?>) {
      val tracker = instance.tracker
      tracker.simple()
        .with("property_user_id", AccountManager.getInstance().userId.toString())
        .extras(kv)
        .track(key)
    }
  }
}
