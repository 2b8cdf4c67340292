/*
 * Track node copying referrer values under renamed keys, dropping keys missing from keyMap, then
 * letting the extra node add or overwrite parameters.
 */
package com.a4x.tracker_core

import java.io.Serializable

internal class SpmTrackNode(
    private val referrerMap: Map<String, Any?>?,
    private val extra: TrackNode,
    private val keyMap: Map<String, String> = referrerKeyMap,
) : TrackNode,
    Serializable {
    override fun fillTrackParams(o: TrackParams) {
        referrerMap?.forEach { (k, v) -> keyMap[k]?.let { o.put(it, v) } }
        extra.fillTrackParams(o)
    }
}
