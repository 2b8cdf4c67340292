package com.a4x.tracker_core

/** Receives the thread track node of the asked class so its values can be changed. */
fun interface TrackCallback<T : TrackNode> {
    fun onUpdate(node: T)
}
