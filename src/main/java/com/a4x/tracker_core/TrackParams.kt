/*
 * Insertion-ordered parameter store. Each mutator returns the same instance, so calls can be
 * chained. Both map and toMap hand out the live backing map rather than a copy.
 */
package com.a4x.tracker_core

/**
 * Ordered collection of tracking parameters.
 */
class TrackParams {
    private val store = LinkedHashMap<String, Any?>()

    val map: Map<String, Any?>
        get() = store

    operator fun get(key: String) = store[key]

    internal fun internalRemove(key: String) = apply {
        store.remove(key)
    }

    fun put(key: String, v: Any?) = apply {
        store[key] = v
    }

    fun putAll(params: Map<String, Any?>) = apply {
        store.putAll(params)
    }

    fun toMap(): Map<String, Any?> = store

    override fun toString() = store.toString()
}
