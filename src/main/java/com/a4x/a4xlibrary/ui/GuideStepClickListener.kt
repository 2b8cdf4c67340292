/*
 * Performs one small action per mode: a tracking report, hiding the view, moving a text cursor or
 * posting a guide-page event on the bus. Modes 0, 2, 3 and 5 do nothing.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import com.ixlevan.track.payClickTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbind.devicebind.BindTrack
import com.ai.guard.taltelor.weiget.view.HelperEditText
import com.blankj.rxbus.RxBus

/**
 * Click listener for guide, binding and payment steps; [mode] selects the action.
 */
class GuideStepClickListener(
    val mode: Int
) : View.OnClickListener {

    private fun ignoreClick(view: View?) {}

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {}
            1 -> {
                // The track node is attached to the view before payClickTrack(v) runs; v must not
                // be null.
                Tracker.setTrackNode(v!!, TrackNode("spmD" to "back_button"))
                payClickTrack(v)
            }
            2 -> {}
            3 -> {}
            4 -> BindTrack.EventBuilder("addCamera_setwifi_oldWifi_delete").with("result", "false")
                .report()
            5 -> {}
            6 -> v?.visibility = View.GONE
            7 -> {
                val text = v as HelperEditText
                // Places the cursor after the last character of the current text.
                text.setSelection(text.length())
            }
            8 -> RxBus.getDefault().post("guide_page_first_jump")
            else -> RxBus.getDefault().post("guide_page_first_complete")
        }
    }
}
