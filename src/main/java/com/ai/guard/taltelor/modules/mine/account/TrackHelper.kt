/*
 * Sends analytics events. trackBase reports a click or an exposure when spmC or spmD is present
 * and a page view otherwise; trackCustom posts a named event with a parameter map.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import java.util.LinkedHashMap

object TrackHelper {
    private const val TAG = "Tracker"

    fun trackBase(isClick: Boolean = false, spmB: String, spmC: String?, spmD: String?, params: MutableMap<String, Any>?){
        LogUtils.d(TAG, "trackBase isClick:$isClick, spmB:$spmB, spmC:$spmC, spmD:$spmD, params:$params")
        if (spmC.isNullOrEmpty().not() || spmD.isNullOrEmpty().not()) {
            var pairs = arrayOf("spmB" to spmB)
            // These checks test only for null, so spmC "" with spmD "btn" still adds an empty spmC
            // pair.
            if (spmC != null) {
                pairs = pairs.plus("spmC" to spmC)
            }
            if (spmD != null) {
                pairs = pairs.plus("spmD" to spmD)
            }
            LogUtils.d(TAG, "trackBase result:${pairs.toMap()}")
            if (isClick) {
                GlobalSwap.clkFullTrack(*pairs, params = params ?: emptyMap())
            } else {
                GlobalSwap.expFullTrack(*pairs, params = params ?: emptyMap())
            }
        } else {
            // Without spmC/spmD the event is reported as a page view
            Tracker.postTrack(
                View(MyApp.getInstance()),
                SpmEventType.PV,
                (params ?: LinkedHashMap<String, Any>()).apply {
                    // A map passed in by the caller is changed in place and keeps the spmB entry
                    // afterwards.
                    this["spmB"] = spmB
                })
        }
    }

    fun trackCustom(key: String, map: Map<String, Any?>?) {
        // The map is copied into a new HashMap; null becomes an empty map.
        Tracker.postSelfEventTrack(key, HashMap(map ?: LinkedHashMap<String, Any?>()))
    }
}
