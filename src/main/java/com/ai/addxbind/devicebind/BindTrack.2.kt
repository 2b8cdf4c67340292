package com.ai.addxbind.devicebind

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.contentprovider.MyApp

/**
 * Bind tracking helpers
 *
 */
public fun bindTrack(spmType: SpmEventType, vararg params : Pair<String, Any?>) {
    val map = mutableMapOf<String, Any?>()
    //基础信息
    BindUtil.instance.withBindTrackBase(map)
    //入参
    val upMap = mapOf(*params)
    // Added after the base info, so a caller's pair overrides a base entry with the same key.
    map.putAll(upMap)
    // No view is on screen here, so the event is posted through a new View built on the
    // application context.
    Tracker.postTrack(View(MyApp.holder.instance), spmType, map)
}
public fun Activity.bindTrackPV(spmB: String, vararg params: Pair<String, Any?>) {
    //记录 Activity 作为埋点树的一个页节点
    val track = arrayOf("spmB" to spmB, *params)
    Tracker.setPageTrackNode(this, TrackNode(*track))

    //采集完结，开始上传
    this.window.decorView.postBindTrack(SpmEventType.PV)
}

private fun View.postBindTrack(type: SpmEventType, vararg pairs: Pair<String, Any?>) {
    val map = mutableMapOf<String, Any?>()
    //基础信息
    BindUtil.instance.withBindTrackBase(map)
    //入参
    val upMap = mapOf(*pairs)
    map.putAll(upMap)
    //埋点
    Tracker.postTrack(this, type, map)
}
public fun Fragment.bindTrackPV(spmB: String, vararg params: Pair<String, Any?>) {

    val track = arrayOf("spmB" to spmB, *params)
    Tracker.setTrackNode(this, TrackNode(*track))

    // The view is null before onCreateView and after onDestroyView, so the PV is then set as a
    // node but never posted.
    view?.postBindTrack(SpmEventType.PV)
}
