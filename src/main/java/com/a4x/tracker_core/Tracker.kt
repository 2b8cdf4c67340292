/*
 * Tracking parameters are kept on the view hierarchy as view tags: a track node and a referrer
 * node per view, and a set of thread nodes on the activity's decor view. collectTrack walks from a
 * view up through its parents and fills params from the root downward. It then adds the chosen
 * thread nodes, the extra params, and the referrer params renamed through referrerKeyMap.
 * postTrack hands the result to trackHandler together with the stored application, so
 * Application.init must run before any event is posted. createTrackBundle and putReferrerTrackNode
 * carry the collected params and the thread node class names into an Intent.
 */
@file:JvmName("TrackerKt")

package com.a4x.tracker_core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable

/**
 * Keyed by the node's class name, so only one node per class is held; putThreadTrackNode writes
 * entries and removes them when the owning activity is destroyed.
 */
val allThreadNodes: MutableMap<String, TrackNode> by lazy {
    mutableMapOf<String, TrackNode>()
}

var trackHandler: TrackHandler? = null
/**
 * Assigned only by init; reading it earlier throws, which happens if trackHandler is set but init
 * was never called.
 */
private lateinit var application: Application

fun getTrackerUrl(): String? {
    return trackHandler?.trackerUrl
}

fun currentSpmB(): String? = trackHandler?.getCurrentSpmB()

fun updateTrackUrl(urlEndpoint: String, namespace: String) {
    trackHandler?.updateTrackUrl(urlEndpoint, namespace)
}

fun postSelfEventTrack(eventKey: String, params: Map<String, Any?>) {
    trackHandler?.onEvent(application, SpmEventType.SELF_EVENT, eventKey, params)
}

fun View.getViewTrackNode(): TrackNode? {
    return getTag(R.id.tag_track_node) as? TrackNode
}

fun View.setViewTrackNode(node: TrackNode?) {
    setTag(R.id.tag_track_node, node)
}

fun View.setReferrerNode(node: TrackNode?) {
    setTag(R.id.tag_referrer_node, node)
}

fun View.getReferrerNode(): TrackNode? {
    return getTag(R.id.tag_referrer_node) as? TrackNode
}

/**
 * application is stored before the subscriber registers, so the event path can read it from the
 * start.
 */
fun Application.init(handler: TrackHandler) {
    application = this
    trackHandler = handler
    TrackerEventSubscriber.register()
}

fun View.getTrackNode(): TrackNode? =
    getTag(R.id.tag_track_node) as? TrackNode

/**
 * The upward walk in collectTrack stops at the decor view because its parent is not a View, so a
 * node stored here is the outermost one read.
 */
fun Activity.getTrackNode(): TrackNode? = window.decorView.getTrackNode()

fun Fragment.getTrackNode(): TrackNode? = view?.getTrackNode()

fun Fragment.getFragmentTrackNode(): TrackNode? = view?.getTag(R.id.tag_track_node) as? TrackNode

// ═══════════════════ setTrackNode: 根据宿主类型重载 ══════

fun View.setTrackNode(node: TrackNode?) {
    setTag(R.id.tag_track_node, node)
}

fun Activity.setTrackNode(node: TrackNode?) {
    window.decorView.setTrackNode(node)
}

/**
 * When the fragment has no view yet, only the Toast is shown and no tag is set.
 */
fun Fragment.setFragmentTrackNode(node: TrackNode?) {
    if (view == null) {
        Toast.makeText(context, "view is null: ${javaClass.name}", Toast.LENGTH_LONG).show()
    }
    view?.setTag(R.id.tag_track_node, node)
}

/**
 * Same behaviour as setFragmentTrackNode, but goes through View.setTrackNode.
 */
fun Fragment.setTrackNode(node: TrackNode?) {
    if (view == null) {
        Toast.makeText(context, "view is null" + javaClass.name, Toast.LENGTH_LONG).show()
    }
    view?.let { it.setTrackNode(node) }
}

fun Activity.setPageTrackNode(trackNode: TrackNode) {
    // The given node is wrapped in PageTrackNode before it is stored on the decor view.
    setTrackNode(PageTrackNode(trackNode))
}

// ══════════════════════════════ 线程追踪 ══════════════════

private fun findThreadNodes(view: View): Set<TrackNode>? {
    // Returns the set from the nearest view, starting with this one, that has a thread-node tag;
    // null if none is found up to the root.
    val node = view.getTag(R.id.tag_thread_nodes) as? Set<TrackNode>
    if (node == null) {
        val parent = view.parent as? View
        return parent?.let { findThreadNodes(it) }
    } else {
        return node
    }
}

inline fun <reified T : TrackNode> View.updateThreadTrackNode(callback: TrackCallback<T>): TrackCallback<T>? {
    return updateThreadTrackNode(T::class.java, callback)
}

inline fun <reified T : TrackNode> Activity.updateThreadTrackNode(callback: TrackCallback<T>): TrackCallback<T>? {
    return updateThreadTrackNode(T::class.java, callback)
}

fun <T : TrackNode> View.updateThreadTrackNode(clazz: Class<T>,
                                               callback: TrackCallback<T>): TrackCallback<T>? {
    val threadNodes = findThreadNodes(this)
    if (threadNodes != null) {
        // Matches by exact class name, so a subclass node does not match; the first match in the
        // set's iteration order is used.
        val trackNode = threadNodes.firstOrNull { it.javaClass.name == clazz.name }
        if (trackNode != null) {
            @Suppress("UNCHECKED_CAST")
            callback.onUpdate(trackNode as T)
            // Returning the callback tells the caller that onUpdate ran; null means no matching
            // node was found.
            return callback
        }
    }
    return null
}

fun <T : TrackNode> Fragment.updateThreadTrackNode(clazz: Class<T>,
                                                   callback: TrackCallback<T>): TrackCallback<T>? {
    val view = view
    if (view != null) {
        return view.updateThreadTrackNode(clazz, callback)
    }
    return null
}

fun <T : TrackNode> Activity.updateThreadTrackNode(clazz: Class<T>,
                                                   callback: TrackCallback<T>): TrackCallback<T>? {
    return window.decorView.updateThreadTrackNode(clazz, callback)
}

fun ComponentActivity.putThreadTrackNode(trackNode: TrackNode) {
    // The existing set is copied, the node is added to the copy, and the copy is stored back, so
    // the set previously held in the tag is left unchanged.
    val itemNodes = HashSet(window.decorView.getTag(R.id.tag_thread_nodes) as? Set<TrackNode>
        ?: emptySet())
    itemNodes += trackNode
    window.decorView.setTag(R.id.tag_thread_nodes, itemNodes)

    val key = trackNode.javaClass.name
    allThreadNodes[key] = trackNode
    // Only the map entry is removed on destroy; the decor view tag keeps its set.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            allThreadNodes.remove(key)
        }
    })
}

// ══════════════════════════════ 埋点 ═════════════════════

fun View.collectTrack(
    extraParams: Map<String, Any?> = mapOf(),
    vararg classes: Class<*>
): Map<String, Any?> {
    val view = this
    val currentParams = TrackParams()
    val referrerParams = TrackParams()
    val parentNodes = mutableListOf<TrackNode>()
    val referrerNodes = mutableListOf<TrackNode>()
    var currentNode: View? = view
    // Collects nodes from leaf to root, for example item, list, page.
    while (currentNode != null) {
        currentNode.getTrackNode()?.let {
            parentNodes += it
        }
        currentNode.getReferrerNode()?.let {
            referrerNodes += it
        }
        currentNode = currentNode.parent as? View
    }

    // 引用埋点
    view.getReferrerNode()?.let {
        // Referrer chain: this view's referrer node followed by the track nodes of all its
        // ancestors.
        referrerNodes += it
        var referrerNode: View? = view.parent as? View
        while (referrerNode != null) {
            referrerNode.getTrackNode()?.let {
                referrerNodes += it
            }
            referrerNode = referrerNode.parent as? View
        }
    }

    // Reversed so that page, list and item fill in that order and nearer nodes write last.
    for (trackNode in parentNodes.reversed()) {
        trackNode.fillTrackParams(currentParams)
    }
    for (trackNode in referrerNodes.reversed()) {
        trackNode.fillTrackParams(referrerParams)
    }

    // 查询线程埋点
    val threadNodes = findThreadNodes(view)
    if (threadNodes != null) {
        val cachedThreadNodes = mutableListOf<TrackNode>()
        // Thread nodes are included only when their class name equals one of the given classes; if
        // no classes are passed, none are included.
        for (node in threadNodes) {
            for (cls in classes) {
                if (node.javaClass.name == cls.name) {
                    cachedThreadNodes += node
                    break
                }
            }
        }
        for (cachedTrackNode in cachedThreadNodes) {
            cachedTrackNode.fillTrackParams(currentParams)
        }
    }

    // 外部类型埋点参数
    currentParams.putAll(extraParams)

    // 引用埋点
    for ((key, value) in referrerParams.toMap()) {
        // Only referrer keys that have an entry in referrerKeyMap are copied, under the mapped
        // name; all other referrer keys are dropped.
        referrerKeyMap[key]?.let {
            currentParams.put(it, value)
        }
    }
    return currentParams.toMap()
}

// ═══════════════════ postTrack: 根据宿主类型重载 ═════════

fun View.postTrack(spmType: SpmEventType, extraParams: Map<String, Any?> = mapOf(), vararg classes: Class<*>): Unit? =
    trackHandler?.onEvent(application, spmType, "" , collectTrack(extraParams, *classes ))

/**
 * A fragment without a view posts nothing and returns null.
 */
fun Fragment.postTrack(spmType: SpmEventType, vararg classes: Class<*>): Unit? =
    view?.let { it.postTrack(spmType, mapOf(), *classes ) }

fun Activity.postTrack(spmType: SpmEventType, vararg classes: Class<*>): Unit? =
    window.decorView.postTrack(spmType, mapOf(), *classes)

fun Activity.postTrack(spmB: String, vararg params: Pair<String, Any?>) {
    // Sets the page node first so that the PV event collected next includes spmB and the extra
    // pairs.
    setPageTrackNode(TrackNode("spmB" to spmB, *params))
    window.decorView.postTrack(SpmEventType.PV)
}

fun View.createTrackBundle(): Bundle {
    val bundle = Bundle()
    // If the collected map is not Serializable, the cast yields null and that null is stored.
    bundle.putSerializable("track_params", collectTrack() as? Serializable)
    // Only the class names are stored, not the nodes; the value is null when no ancestor has
    // thread nodes.
    bundle.putSerializable("track_thread_nodes",
        findThreadNodes(this)?.map { it.javaClass.name }?.toTypedArray() )
    return bundle
}

// ══════════════════ putReferrerTrackNode: 根据宿主类型重载 ══

fun Intent.putReferrerTrackNode(view: View?): Intent {
    // A null view leaves the intent unchanged.
    return apply { view?.let { putExtras(it.createTrackBundle()) } }
}

fun Intent.putReferrerTrackNode(activity: Activity): Intent =
    putReferrerTrackNode(activity.window.decorView)

fun Intent.putReferrerTrackNode(fragment: Fragment): Intent =
    putReferrerTrackNode(fragment.view)
