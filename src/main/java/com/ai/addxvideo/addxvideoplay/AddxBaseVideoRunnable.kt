/*
 * Runs one UI step on an AddxBaseVideoView, chosen by the integer action given at construction.
 * Action 0 destroys the video, and actions 1 to 6 call the matching loading, record-reset,
 * record-stop, stopped, snapshot and cover-progress handlers. Any other value resets live state.
 * Being a Runnable, an instance can be posted to run later, and it acts on the view it captured.
 */
package com.ai.addxvideo.addxvideoplay

import android.widget.ImageView
import com.ai.addxvideo.R

class AddxBaseVideoRunnable(val view : AddxBaseVideoView, val action: Int) : Runnable {
    override fun run() {
        val view : AddxBaseVideoView = view

        // Every branch returns right after its handler, so exactly one handler runs per call.
        // Unknown codes fall to else.
        when(action){
            0 ->{
                view.onVideoDestroy()
                return
            }
            1 ->{
                AddxBaseVideoView.onStartLoading(view)
                return
            }
            2 ->{
                // re-enable the record buttons of both layouts
                view.normalLayoutViewGroup.findViewById<ImageView>(R.id.iv_record)?.isEnabled = true
                view.fullLayoutViewGroup.findViewById<ImageView>(R.id.iv_record)?.isEnabled = true
                // The record buttons are re-enabled before the UI reset, in both the normal and
                // full-screen layouts.
                view.onResetRecordUi()
                return
            }
            3 ->{
                AddxBaseVideoView.onRecordStop(view)
                return
            }
            4 ->{
                AddxBaseVideoView.onVideoStopped(view)
                return
            }
            5 ->{
                AddxBaseVideoView.onSnapshotDone(view)
                return
            }
            6 ->{
                AddxBaseVideoView.dissMissCoverProgress(view)
                return
            }
            else ->{
                AddxBaseVideoView.resetLiveState(view)
                return
            }
        }
    }
}
