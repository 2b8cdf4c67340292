/*
 * Posts payment tracking events (page view, exposure, click) through Tracker, each carrying the
 * common payment parameters from PaymentTrack merged with caller pairs by buildTrackParams. The
 * activity-zone helpers first attach a TrackNode with an spmB, spmC or spmD value to the activity
 * or view, then post the matching event on it. Java-facing wrappers at the end take the receiver
 * as a plain first argument.
 */
@file:JvmName("PayTrackKt")

package com.ixlevan.track

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.TrackParams
import com.a4x.tracker_core.Tracker

/**
 * Builds a fresh TrackParams on every read; it stays empty when the activity has no track node.
 */
val Activity.activityParams
    get() = TrackParams().apply { Tracker.getTrackNode(this@activityParams)?.fillTrackParams(this) }

val Activity.activitySpmB: String?
    get() {
        val params = TrackParams()
        Tracker.getTrackNode(this)?.fillTrackParams(params)
        // Null when there is no node, or the spmB entry is missing or not a String.
        return params["spmB"] as? String
    }

/**
 * 过活动区点击进入支付页
 */
fun Activity.payAZPVTrack(vararg params: Pair<String, Any?>) {
    /**
     * 将来源信息传递到支付页，后续埋点自动带这些参数
     */
    Tracker.setPageTrackNode(
        this, TrackNode("spmB" to "settings_activity_zone_page")
    )
    // Called only after the node is set, so it is already in place when the page view is posted.
    payPVTrack(*params)
}

/**
 * 活动区引导支付曝光埋点
 */
fun payAZSPMCTrack(mGoBuyRoot: LinearLayout) {
    /**
     * 将来源信息传递到支付面板，后续埋点自动带这些参数
     */
    Tracker.setTrackNode(
        mGoBuyRoot, TrackNode("spmC" to "vip_activity_zone_guidance")
    )
    mGoBuyRoot.paySPMCTrack()
}

/**
 * 活动区引导支付点击埋点
 */
fun payAZSPMDTrack(v: View) {
    /**
     * 将来源信息传递到支付面板，后续埋点自动带这些参数
     */
    Tracker.setTrackNode(
        v, TrackNode("spmD" to "vip_purchase_button")
    )
    v.payClickTrack()
}

fun View.payClickTrack(vararg params: Pair<String, Any?>) {
    Tracker.postTrack(this, SpmEventType.CLK, buildTrackParams(*params))
}


fun Activity.payPVTrack(vararg params: Pair<String, Any?>) {
    // The window's decor view serves as the activity's anchor view for the event.
    Tracker.postTrack(window.decorView, SpmEventType.PV, buildTrackParams(*params))
}

fun Fragment.paySPMCTrack(vararg params: Pair<String, Any?>) {
    // Nothing is posted when the fragment has no view, e.g. before onCreateView or after
    // onDestroyView.
    val view = view ?: return
    Tracker.postTrack(view, SpmEventType.EXP, buildTrackParams(*params))
}

fun View.payTrack(
    vararg params: Pair<String, Any?>
) {
    Tracker.postTrack(this, SpmEventType.EXP, buildTrackParams(*params))
}


/**
 * Starts from the common payment map, then adds the pairs, so a pair overrides a common key of the
 * same name; null values become the string "null" because the map holds only non-null values, e.g.
 * ("plan" to null) is sent as plan="null".
 */
private fun buildTrackParams(vararg params: Pair<String, Any?>): MutableMap<String, Any> {
    return PaymentTrack.get().getPayCommon(mutableMapOf()).apply {
        val extras = params.toMap().mapValues { it.value ?: "null" }
        putAll(extras)
    }
}

fun Fragment.payPVTrack(vararg params: Pair<String, Any?>) {
    val view = view ?: return
    Tracker.postTrack(view, SpmEventType.PV, buildTrackParams(*params))
}

fun View.paySPMCTrack(vararg params: Pair<String, Any?>) {
    Tracker.postTrack(this, SpmEventType.EXP, buildTrackParams(*params))
}

fun View.payPVTrack(vararg params: Pair<String, Any?>) {
    Tracker.postTrack(this, SpmEventType.PV, buildTrackParams(*params))
}

/*
 * The same tracks called with the view, page or activity as first argument (Java calls the
 * extension functions themselves, which take the same first argument).
 */
@JvmName("getActivitySpmBOfActivity")
fun getActivitySpmB(activity: Activity): String? = activity.activitySpmB

/**
 * JvmName keeps each wrapper from clashing with the extension of the same name, which compiles to
 * the same JVM signature.
 */
@JvmName("payTrackOfView")
fun payTrack(view: View, vararg params: Pair<String, Any?>) = view.payTrack(*params)

@JvmName("payClickTrackOfView")
fun payClickTrack(view: View, vararg params: Pair<String, Any?>) = view.payClickTrack(*params)

@JvmName("payPVTrackOfActivity")
fun payPVTrack(activity: Activity, vararg params: Pair<String, Any?>) = activity.payPVTrack(*params)

@JvmName("payPVTrackOfFragment")
fun payPVTrack(fragment: Fragment, vararg params: Pair<String, Any?>) = fragment.payPVTrack(*params)

@JvmName("payPVTrackOfView")
fun payPVTrack(view: View, vararg params: Pair<String, Any?>) = view.payPVTrack(*params)

@JvmName("paySPMCTrackOfFragment")
fun paySPMCTrack(fragment: Fragment, vararg params: Pair<String, Any?>) = fragment.paySPMCTrack(*params)

@JvmName("paySPMCTrackOfView")
fun paySPMCTrack(view: View, vararg params: Pair<String, Any?>) = view.paySPMCTrack(*params)
