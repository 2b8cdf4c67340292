package com.a4x.tracker_core

import android.app.Activity

fun TrackNode(vararg params: Pair<String, Any?>): TrackNode = PairsTrackNode(params)

fun Activity.PageTrackNode(vararg params: Pair<String, Any?>): TrackNode {
    return PageTrackNode(TrackNode(*params))
}

/** The same node, for callers that hand the activity over as the first argument. */
@JvmName("PageTrackNodeOf")
fun PageTrackNode(activity: Activity, vararg params: Pair<String, Any?>): TrackNode =
    activity.PageTrackNode(*params)

fun Activity.PageTrackNode(
    referrerKeyMap: Map<String, String>,
    vararg params: Pair<String, Any?>,
): TrackNode {
    return PageTrackNode(TrackNode(*params), referrerKeyMap)
}

fun Activity.PageTrackNode(
    trackNode: TrackNode = TrackNode(),
    keyMap: Map<String, String> = referrerKeyMap,
): TrackNode {
    // Null if the extra is absent or not a Map; then no referrer values are copied.
    val referrerParams = intent.getSerializableExtra("track_params") as? Map<String, Any?>
    // Thread nodes handed over by the launching page are attached to the decor view.
    val dialogThreadNodes = intent.getStringArrayExtra("track_thread_nodes")
        ?.mapNotNull { Tracker.allThreadNodes[it] }?.toMutableSet()
    window.decorView.setTag(R.id.tag_thread_nodes, dialogThreadNodes)
    // Referrer keys without a mapping are skipped; the page's own node fills last.
    return SpmTrackNode(referrerParams, trackNode, keyMap)
}
