/*
 * Handles the SIM choice screen. Tags 0 and 1 mark the SIM option selected or unselected. Tag 2
 * tracks the official-card button and opens the install screen for a result. Any other tag tracks
 * the own-card button and jumps to the main screen.
 */
package com.a4x.payment.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.ActivityJumper
import com.app.payment.R
import com.ixlevan.track.payClickTrack

class ThirdPartSimCardClickListener(private val activity: ThirdPartSimCardActivity, private val tag: Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        when(tag){
            0 -> activity.setSimSelected(true)

            1 -> activity.setSimSelected(false)

            2 -> {
                activity.findViewById<Button>(R.id.vh_continue).run {
                    // The track node is set right before payClickTrack, so the reported event
                    // carries this button's spmD value.
                    Tracker.setTrackNode(activity.findViewById<View>(R.id.vh_continue), TrackNode("spmD" to "install_official_card_btn"))
                    payClickTrack()
                }
                val intent = Intent(activity, InstallVhSimActivity::class.java)
                // Request code 1000 lets the activity recognise this result when it returns.
                activity.startActivityForResult(intent, 1000)
            }

            else -> {
                activity.findViewById<Button>(R.id.third_part_continue).run {
                    Tracker.setTrackNode(activity.findViewById<View>(R.id.third_part_continue), TrackNode("spmD" to "continue_own_card_btn"))
                    payClickTrack()
                }
                ActivityJumper.jumpToMain(activity)
            }
        }
    }
}
