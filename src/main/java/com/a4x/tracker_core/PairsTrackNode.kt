/*
 * Track node writing its stored pairs into the parameters, overwriting matching keys.
 */
package com.a4x.tracker_core

import java.io.Serializable

internal class PairsTrackNode(val params: Array<out Pair<String, Any?>>) : TrackNode, Serializable {
    override fun fillTrackParams(o: TrackParams) {
        o.putAll(mapOf(*params))
    }
}
