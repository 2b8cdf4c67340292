package com.a4x.tracker_snowplow

/**
 * A local check of an event against its schema before it is sent; true blocks the event.
 */
internal interface TrackValidationHook {
    fun validateOrBlock(schemaUri: String, params: Map<String, Any?>): Boolean
}
