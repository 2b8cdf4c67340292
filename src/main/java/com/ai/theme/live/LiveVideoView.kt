/*
 * Supplies a live-video view theme whose capability checks all return false, turning off the extra
 * options, rocker and speaker controls, while the rocker and speaker button setup hooks do
 * nothing.
 */
package com.ai.theme.live

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addxbase.theme.IVLiveVideoView

class LiveVideoView : IVLiveVideoView() {
    override fun isNeedMoreOpt(): Boolean {
        return false
    }

    override fun isNeedFRocker(): Boolean {
        return false
    }

    override fun isNeedFSpeaker(): Boolean {
        return false
    }

    /**
     * Empty body, so the passed icon, text and position listener are left exactly as the caller
     * set them.
     */
    override fun setRockerOptBtn(
        context: Context,
        contentView: View,
        icon: ImageView,
        text: TextView,
        listener: IVLiveVideoView.OnPositionChangeListener
    ) {

    }

    override fun setSpeakerOptBtn(
        context: Context,
        contentView: View,
        icon: ImageView,
        text: TextView,
        listener: View.OnTouchListener,
    ) {

    }

    private fun showVideoBottomOpt(context: Context, contentView: View, fDevice: View) {
    }

    /**
     * Returns a bare View built from the context, with no speaker content added.
     */
    private fun createSpeakerView(context: Context, touchListener: View.OnTouchListener): View {
        return View(context)
    }

    private fun createRockerView(context: Context, onPositionChangeListener: IVLiveVideoView.OnPositionChangeListener?): View {
        return View(context)
    }
}
