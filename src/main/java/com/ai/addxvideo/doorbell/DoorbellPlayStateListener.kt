/*
 * Reacts to every player state change on the doorbell live screen. It hides the header icon and
 * description once the state is 1. It also holds or releases the screen-on lock, depending on
 * whether the activity's video view reports playing.
 */
package com.ai.addxvideo.doorbell

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.PowerWakeLockManager
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.DefaultPlayerListener

class DoorbellPlayStateListener(
    private val activity: ShowDoorbellPushLiveActivity
) : DefaultPlayerListener() {

    override fun onPlayStateChanged(playState: Int, mode: Int) {
        // state 1: hide the header icon and description
        if (playState == 1) {
            activity.findViewById<ImageView>(R.id.head_icon)?.visibility = View.GONE
            activity.findViewById<TextView>(R.id.head_title_desc)?.visibility = View.GONE
        }
        // The hidden header views are not shown again here for any other state.
        try {
            // A missing video view counts as not playing, so the screen-on lock is released.
            val playerIsPlaying = activity.videoView?.isPlaying ?: false
            if (playerIsPlaying) {
                PowerWakeLockManager.getInstance().keepScreenOn()
            } else {
                PowerWakeLockManager.getInstance().stopKeepScreenOn()
            }
        } catch (exception: Exception) {
            LogUtils.d(activity.TAG, "mWakeLock---------exception:${exception.message}")
        }
    }
}
