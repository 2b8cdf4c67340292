package com.ai.addxvideo.doorbell

import com.ai.addxvideo.addxvideoplay.DoorbellPushLiveAddxVideoView

/**
 * The hang-up button of the doorbell call: stops the stream and closes the call page.
 */
class DoorbellVideoListener(
    private val activity: ShowDoorbellPushLiveActivity
) : DoorbellPushLiveAddxVideoView.OnStopPlayListener {
    override fun stopPlay() {
        activity.videoView?.stopPlay()
        activity.finish()
    }
}
