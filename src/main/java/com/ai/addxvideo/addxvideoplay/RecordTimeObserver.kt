/*
 * Subscriber that formats each non-null emitted Long as zero-padded minutes:seconds on the video
 * view's record-time text.
 */
package com.ai.addxvideo.addxvideoplay

import com.ai.addxnet.HttpSubscriber

class RecordTimeObserver(private val videoView: AddxBaseVideoView) : HttpSubscriber<Long>() {
    override fun doOnNext(time: Long?) {
        if (time != null) {
            // For example, 125 gives 02:05. Minutes are not capped, so 6000 gives 100:00.
            val minute = time / 60
            val second = time % 60
            videoView.recordTimeText?.text =
                String.format(
                    "%02d:%02d",
                    minute,
                    second
                )
        }
    }
}
