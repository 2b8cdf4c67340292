/*
 * Abstract TrackNode base that gives subclasses a TrackParams.removeKey extension, which delegates
 * to internalRemove.
 */
package com.a4x.tracker_core

public abstract class ThreadTrackNode : TrackNode {

    fun TrackParams.removeKey(key: String): TrackParams {
        return internalRemove(key)
    }
}
