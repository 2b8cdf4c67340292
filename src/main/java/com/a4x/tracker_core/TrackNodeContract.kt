package com.a4x.tracker_core

/**
 * A piece of tracking context hung on a view, page or thread; it adds its values to the params
 * of every event collected beneath it.
 */
interface TrackNode {
    fun fillTrackParams(trackParams: TrackParams)
}
