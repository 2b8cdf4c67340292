/*
 * Contract for sending an event name with a mutable property map.
 */
package com.a4x.log

interface Tracker {

    fun track(event: String, values: MutableMap<String, Any>)

}
