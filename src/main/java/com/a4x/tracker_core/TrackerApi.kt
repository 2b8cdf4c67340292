/*
 * Forwards the package's top-level tracking functions and properties from one object, so Java can
 * call each as a static method. Each call passes its arguments through unchanged and returns what
 * the wrapped function returns. The functions are imported under file-prefixed aliases so that a
 * forwarder cannot resolve to itself. For example, a bare currentSpmB() inside this object would
 * call the member again instead of the top-level function.
 */
package com.a4x.tracker_core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.a4x.tracker_core.currentSpmB as fileCurrentSpmB
import com.a4x.tracker_core.getTrackNode as fileGetTrackNode
import com.a4x.tracker_core.getTrackerUrl as fileGetTrackerUrl
import com.a4x.tracker_core.init as fileInit
import com.a4x.tracker_core.postSelfEventTrack as filePostSelfEventTrack
import com.a4x.tracker_core.postTrack as filePostTrack
import com.a4x.tracker_core.putReferrerTrackNode as filePutReferrerTrackNode
import com.a4x.tracker_core.setFragmentTrackNode as fileSetFragmentTrackNode
import com.a4x.tracker_core.setPageTrackNode as fileSetPageTrackNode
import com.a4x.tracker_core.setTrackNode as fileSetTrackNode
import com.a4x.tracker_core.updateTrackUrl as fileUpdateTrackUrl

/**
 * The tracker's functions (Tracker.kt) under the name the app calls them by, Tracker.x(...),
 * from Java and Kotlin alike.
 */
object Tracker {
    /**
     * Qualified with the package name for the same reason as the aliases. JvmStatic gives Java a
     * static getAllThreadNodes().
     */
    @JvmStatic
    val allThreadNodes: MutableMap<String, TrackNode>
        get() = com.a4x.tracker_core.allThreadNodes

    @JvmStatic
    val trackerUrl: String?
        get() = fileGetTrackerUrl()

    /**
     * Hands back the handler value held at package level, which may be null.
     */
    @JvmStatic
    fun getTrackHandler(): TrackHandler? = trackHandler

    /**
     * The top-level init is an extension on Application, so the application becomes its receiver
     * here.
     */
    @JvmStatic
    fun init(application: Application, handler: TrackHandler) = application.fileInit(handler)

    @JvmStatic
    fun currentSpmB(): String? = fileCurrentSpmB()

    @JvmStatic
    fun updateTrackUrl(urlEndpoint: String, namespace: String) = fileUpdateTrackUrl(urlEndpoint, namespace)

    @JvmStatic
    fun postSelfEventTrack(eventKey: String, params: Map<String, Any?>) = filePostSelfEventTrack(eventKey, params)

    @JvmStatic
    fun setTrackNode(view: View, node: TrackNode?) = view.fileSetTrackNode(node)

    @JvmStatic
    fun setTrackNode(activity: Activity, node: TrackNode?) = activity.fileSetTrackNode(node)

    @JvmStatic
    fun setTrackNode(fragment: Fragment, node: TrackNode?) = fragment.fileSetTrackNode(node)

    @JvmStatic
    fun setFragmentTrackNode(fragment: Fragment, node: TrackNode?) = fragment.fileSetFragmentTrackNode(node)

    @JvmStatic
    fun setPageTrackNode(activity: Activity, trackNode: TrackNode) = activity.fileSetPageTrackNode(trackNode)

    @JvmStatic
    fun getTrackNode(view: View): TrackNode? = view.fileGetTrackNode()

    @JvmStatic
    fun getTrackNode(activity: Activity): TrackNode? = activity.fileGetTrackNode()

    @JvmStatic
    fun getTrackNode(fragment: Fragment): TrackNode? = fragment.fileGetTrackNode()

    /**
     * The vararg classes must be spread with * when passed on. Without the spread, the array would
     * be handed over as a single argument instead of as the vararg list.
     */
    @JvmStatic
    fun postTrack(view: View, spmType: SpmEventType, extraParams: Map<String, Any?>, vararg classes: Class<*>) {
        view.filePostTrack(spmType, extraParams, *classes)
    }

    @JvmStatic
    fun postTrack(view: View, spmType: SpmEventType) {
        view.filePostTrack(spmType)
    }

    @JvmStatic
    fun postTrack(fragment: Fragment, spmType: SpmEventType, vararg classes: Class<*>) {
        fragment.filePostTrack(spmType, *classes)
    }

    @JvmStatic
    fun postTrack(activity: Activity, spmType: SpmEventType, vararg classes: Class<*>) {
        activity.filePostTrack(spmType, *classes)
    }

    /**
     * The spmB and key-value pairs overload skips track nodes and takes its params directly.
     */
    @JvmStatic
    fun postTrack(activity: Activity, spmB: String, vararg params: Pair<String, Any?>) {
        activity.filePostTrack(spmB, *params)
    }

    /**
     * Each putReferrerTrackNode returns the intent the wrapped function returns, so calls can be
     * chained when starting an activity.
     */
    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, view: View?): Intent = intent.filePutReferrerTrackNode(view)

    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, activity: Activity): Intent = intent.filePutReferrerTrackNode(activity)

    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, fragment: Fragment): Intent = intent.filePutReferrerTrackNode(fragment)
}
