package com.a4x.tracker_core

import android.app.Activity
import com.a4x.a4xlibrary.ui.TrackParamsNode

fun TrackNode(vararg params: Pair<String, Any?>): TrackNode = PairsTrackNode(params)

fun Activity.PageTrackNode(vararg params: Pair<String, Any?>): TrackNode = PageTrackNode(TrackNode(*params))

// referrerKeyMap replaces the default mapping for the launching page's values
fun Activity.PageTrackNode(
    referrerKeyMap: Map<String, String>,
    vararg params: Pair<String, Any?>,
): TrackNode = PageTrackNode(TrackNode(*params), referrerKeyMap)

/**
 * Thread node ids unknown to Tracker.allThreadNodes are left out of the tag set. The tag is
 * null when the extra is absent.
 */
fun Activity.PageTrackNode(
    trackNode: TrackNode = TrackParamsNode(7),
    keyMap: Map<String, String> = referrerKeyMap,
): TrackNode {
    val trackParams = (intent.getSerializableExtra("track_params") as? Map<String, Any?>)
    val threadNodes = intent.getStringArrayExtra("track_thread_nodes")?.mapNotNull {
        Tracker.allThreadNodes[it]
    }?.toMutableSet()
    window.decorView.setTag(R.id.tag_thread_nodes, threadNodes)
    return SpmTrackNode(trackParams, trackNode, keyMap)
}
