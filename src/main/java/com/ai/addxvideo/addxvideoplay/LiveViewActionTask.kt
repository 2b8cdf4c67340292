/*
 * Runs a deferred UI update on a LiveAddxVideoView, using the integer code fixed at construction,
 * so callers can post one Runnable type for several actions. Each run reads the view's fields when
 * it runs, not when it was posted.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View
import android.widget.TextView
import com.ai.addxbase.VideoSharePrefManager
import com.ai.addxvideo.R

// Runs one of several deferred UI actions on the live view, selected by actionType.
class LiveViewActionTask constructor(@JvmField val liveView: LiveAddxVideoView, @JvmField val actionType: Int) : Runnable {
    
    /**
     * Codes 0 to 5 select a branch. Any other value falls to the else branch, which also makes
     * ivLight visible.
     */
    companion object {
        private const val ACTION_UPDATE_PLAY_ENABLE = 0
        private const val ACTION_SHOW_MIRROR = 1
        private const val ACTION_HIDE_LIBRARY_COUNT = 2
        private const val ACTION_REMOVE_MIRROR = 3
        private const val ACTION_SET_RESOLUTION = 4
        private const val ACTION_REFRESH_LIGHT_UI = 5
    }

    override fun run() {
        when (actionType) {
            ACTION_UPDATE_PLAY_ENABLE -> LiveAddxVideoView.updateImvPlayEnable(liveView)
            ACTION_SHOW_MIRROR -> LiveAddxVideoView.justShowMirror(liveView)
            ACTION_HIDE_LIBRARY_COUNT -> {
                liveView.findViewById<TextView>(R.id.tv_library_count)?.text = ""
                liveView.findViewById<View>(R.id.tv_library_count)?.visibility = View.GONE
            }
            ACTION_REMOVE_MIRROR -> LiveAddxVideoView.justShowMirrorRemove(liveView)
            ACTION_SET_RESOLUTION -> {
                // Commits the pending ratio first, because both the saved preference and the label
                // read mVideoRatio. dataSourceBean and activityContext must be non-null here, or
                // the !! throws.
                liveView.mVideoRatio = liveView.targetVideoRatio;
                VideoSharePrefManager.getInstance().setLiveRatio(liveView.dataSourceBean!!, liveView.mVideoRatio);
                liveView.tvResolution?.text =
                    ResolutionLevel.getShowTextByResolutionStr(liveView.activityContext!!, liveView.mVideoRatio);
            }
            ACTION_REFRESH_LIGHT_UI -> {
                // Passes false as the first argument, while the else branch passes true.
                liveView.mSetWhiteLightListener?.callback(false, liveView.whiteLightOn)
                liveView.refreshLightUI(liveView.whiteLightOn)
            }
            else -> {
                liveView.ivLight?.visibility = View.VISIBLE
                liveView.mSetWhiteLightListener?.callback(true, liveView.whiteLightOn)
                liveView.refreshLightUI(liveView.whiteLightOn)
            }
        }
    }
}
