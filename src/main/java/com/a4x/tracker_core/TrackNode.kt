package com.a4x.tracker_core

import android.app.Activity

inline fun TrackNode(vararg params: Pair<String, Any?>): TrackNode {
    return object : TrackNode {
        override fun fillTrackParams(trackParams: TrackParams) {
            // If two pairs share a key, mapOf keeps the last one.
            trackParams.putAll(mapOf(*params))
        }
    }
}

fun Activity.PageTrackNode(vararg params: Pair<String, Any?>): TrackNode {
    return PageTrackNode(TrackNode(*params))
}

fun Activity.PageTrackNode(
    referrerKeyMap: Map<String, String>,
    vararg params: Pair<String, Any?>,
): TrackNode {
    return PageTrackNode(TrackNode(*params))
}

fun Activity.PageTrackNode(
    trackNode: TrackNode = object : TrackNode {
        override fun fillTrackParams(trackParams: TrackParams) {}
    }
): TrackNode {
    // Null if the extra is absent or not a Map; then no referrer values are copied.
    val referrerParams = intent.getSerializableExtra("track_params") as? Map<String, Any?>
    // Thread nodes handed over by the launching page are attached to the decor view.
    val dialogThreadNodes = intent.getStringArrayExtra("track_thread_nodes")
        ?.map { Tracker.allThreadNodes[it] }?.toMutableSet()
    window.decorView.setTag(R.id.tag_thread_nodes, dialogThreadNodes)

    return object : TrackNode {
        override fun fillTrackParams(trackParams: TrackParams) {
            // Referrer keys without a mapping are skipped; the page's own node fills last.
            referrerParams?.forEach { (k, v) ->
                val key = referrerKeyMap[k] ?: return@forEach
                trackParams.put(key, v)
            }
            trackNode.fillTrackParams(trackParams)
        }
    }
}
