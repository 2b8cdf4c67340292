/*
 * Holds one experiment key and variation id, and exposes them as a two-entry map.
 */
package com.a4x.tracker_snowplow

data class ExperimentModel(
    val key: String,
    val variationId: Int,
) {
    fun toMap(): Map<String, Any> = mapOf("key" to key, "variationId" to variationId)
}
