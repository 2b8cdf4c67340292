/*
 * Provides a video view that keeps playback controls out of the way. The fullscreen and sound
 * buttons are hidden in both the idle and playing states, and the start button is shown only while
 * idle. The view supplies its own normal layout, and after each parent state change it re-applies
 * these visibilities.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ai.addxvideo.R

class NoControlAddxVideoView : AddxBaseVideoView {

    constructor(
        context: Context
    ) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun changeUIToIdle() {
        super.changeUIToIdle()
        startBtn?.visibility = View.VISIBLE
        fullScreenBtn?.visibility = INVISIBLE
        soundBtn?.visibility = INVISIBLE
    }

    /**
     * Binds soundBtn from the current content view and hides it right away, so it stays hidden
     * from the first load and after every reload.
     */
    internal override fun onInitOrReloadUi() {
        soundBtn = mAddxVideoContentView.findViewById(R.id.iv_sound)
        soundBtn?.visibility = INVISIBLE
    }

    override fun changeUIToPlaying() {
        super.changeUIToPlaying()
        startBtn?.visibility = INVISIBLE
        fullScreenBtn?.visibility = INVISIBLE
        soundBtn?.visibility = INVISIBLE
    }

    override fun getFullScreenLayoutId(): Int {
        return R.layout.layout_webrtc_player_full
    }

    override fun getNormalLayoutId(): Int {
        return R.layout.layout_nocontrol_webrtc_player_normal
    }
}
