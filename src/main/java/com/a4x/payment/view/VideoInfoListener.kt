/*
 * Hides a VideoImagePayLayout's cover image once the player reports that rendering has started.
 * Returns true only for that event, leaving every other info event unhandled.
 */
package com.a4x.payment.view

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import com.app.payment.R

// 视频开始渲染后隐藏封面
class VideoInfoListener(private val layout: VideoImagePayLayout) :
    MediaPlayer.OnInfoListener {

    override fun onInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            layout.findViewById<ImageView>(R.id.coverImage)?.visibility = View.GONE
            return true
        }
        return false
    }

}
