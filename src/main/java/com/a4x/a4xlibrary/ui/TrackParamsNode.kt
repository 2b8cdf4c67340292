/*
 * Fills tracking parameters for the library pages according to mode by chaining key-value pairs
 * onto the given TrackParams; modes outside 0 to 6 add nothing.
 */
package com.a4x.a4xlibrary.ui

import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.TrackParams
import java.io.Serializable

/**
 * Track node filling the library pages' tracking parameters; [mode] selects the set.
 */
class TrackParamsNode(
    val mode: Int
) : TrackNode, Serializable {
    override fun fillTrackParams(o: TrackParams) {
        when (mode) {
            // Modes 0 and 6 write the same three keys, as do modes 1 and 3, and modes 4 and 5.
            0 -> o!!.put("spmB", "library_player_page").put("spmC", "media_module")
            .put("spmD", "share")
            1 -> o!!.put("spmB", "library_page").put("spmC", "4g_non_vip_alert")
            2 -> o!!.put("spmB", "library_page")
            3 -> o!!.put("spmB", "library_page").put("spmC", "4g_non_vip_alert")
            4 -> o!!.put("spmD", "pay_button")
            5 -> o!!.put("spmD", "pay_button")
            6 -> o!!.put("spmB", "library_player_page").put("spmC", "media_module")
            .put("spmD", "share")
            else -> {}
        }
    }
}
