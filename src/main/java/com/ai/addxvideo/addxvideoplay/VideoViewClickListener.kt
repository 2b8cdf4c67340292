/*
 * Routes a click to one AddxBaseVideoView action chosen by kind: 0 play state, 1 progress, 2 back
 * to normal, 3 and 4 error retry, 5 cover, and any other value hides the controls.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View

class VideoViewClickListener(val videoView: AddxBaseVideoView, val kind: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> AddxBaseVideoView.updatePlayState(videoView)
            1 -> AddxBaseVideoView.updateProgress(videoView)
            2 -> videoView.backToNormal()
            3 -> videoView.onClickErrorRetry(view!!)
            4 -> videoView.onClickErrorRetry(view!!)
            5 -> AddxBaseVideoView.updateCover(videoView)
            else -> AddxBaseVideoView.hideControls(videoView)
        }
    }
}
