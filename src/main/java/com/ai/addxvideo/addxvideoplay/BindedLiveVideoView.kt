/*
 * Customises AddxBaseVideoView's UI state changes for a live player without controls. Idle,
 * playing, error and init/reload each set the visibility of the start, full-screen and sound
 * buttons and of the optional ll_live_ing layout. The start button image follows currentState.
 * showControls and hideControls toggle mShowing and schedule or cancel startBtnAction and
 * mFadeOut. The two layout getters choose which layouts the base class inflates.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.ai.addxvideo.R

class BindedLiveVideoView : AddxBaseVideoView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * State 2 shows the pause image, and every other state shows the play image. The method is
     * called after each state change so the image stays in step.
     */
    private fun updatePlayPauseIcon() {
        if (currentState != 2) {
            startBtn?.setImageResource(R.mipmap.live_no_full_play_default)
        } else {
            startBtn?.setImageResource(R.mipmap.live_no_full_pause_default)
        }
    }


    override fun changeUIToIdle() {
        super.changeUIToIdle()
        startBtn?.visibility = View.VISIBLE
        fullScreenBtn?.visibility = View.INVISIBLE
        soundBtn?.visibility = View.INVISIBLE

        // ll_live_ing may not exist in the inflated layout, so it is looked up each time and
        // null-checked. It is hidden when idle, on error and on init, and shown only while
        // playing.
        val live_loading = findViewById<LinearLayout>(R.id.ll_live_ing)
        if (live_loading != null) {
            live_loading.visibility = View.GONE
        }
        updatePlayPauseIcon()
    }

    override fun onInitOrReloadUi() {
        // soundBtn is looked up again from mAddxVideoContentView on each init or reload and starts
        // invisible.
        soundBtn = mAddxVideoContentView.findViewById(R.id.iv_sound)
        soundBtn?.visibility = View.INVISIBLE
        errorLayout?.visibility = View.GONE
        startBtn?.visibility = View.VISIBLE

        val live_loading = findViewById<LinearLayout>(R.id.ll_live_ing)
        if (live_loading != null) {
            live_loading.visibility = View.GONE
        }
    }

    override fun changeUIToPlaying() {
        super.changeUIToPlaying()
        startBtn?.visibility = View.INVISIBLE
        fullScreenBtn?.visibility = View.INVISIBLE
        soundBtn?.visibility = View.INVISIBLE

        val live_loading = findViewById<LinearLayout>(R.id.ll_live_ing)
        if (live_loading != null) {
            live_loading.visibility = View.VISIBLE
        }
        updatePlayPauseIcon()
    }

    override fun changeUIToError(error: Int?) {
        super.changeUIToError(error)
        // Only two codes get an error panel. -40000 shows the poor-network message with a
        // reconnect retry button and its own background. -20001 shows the information-fetch
        // failure text. Any other code, including null, falls back to the idle UI and returns
        // before the error layout is shown.
        if (error == -40000) {
            setErrorInfo(
                R.string.camera_poor_network,
                R.mipmap.live_offline,
                isPoorNetwork = false, showEdit = false, showCancel = false,
                retryText = R.string.reconnect, isRetry = true,
                errorBackground = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.video_error_step_bg,
                    null
                )
            )
        } else if (error == -20001) {
            setErrorInfo(
                R.string.failed_to_get_information_and_try
            )
        } else {
            changeUIToIdle()
            return
        }

        // This is reached only for the two handled codes. The error panel is shown, and loading
        // and the start button are hidden.
        errorLayout?.visibility = View.VISIBLE
        loadingLayout?.visibility = View.INVISIBLE

        startBtn?.visibility = View.INVISIBLE

        val live_loading = findViewById<LinearLayout>(R.id.ll_live_ing)
        if (live_loading != null) {
            live_loading.visibility = View.GONE
        }
    }

    override fun getFullScreenLayoutId(): Int {
        return R.layout.layout_webrtc_player_full
    }

    override fun getNoControlLayoutId(): Int {
        return R.layout.layout_nocontrol_webrtc_player_normal
    }

    /**
     * On the first show, the start button appears and startBtnAction is scheduled START_SHOW_SPAN
     * later. Removing the earlier post first leaves only one pending. A non-zero timeout only
     * cancels a pending mFadeOut and schedules nothing new.
     */
    override fun showControls(timeout: Long) {
        hideNavKey()
        if (!mShowing) {
            mShowing = true
            startBtn?.visibility = View.VISIBLE

            removeCallbacks(startBtnAction)
            postDelayed(startBtnAction, START_SHOW_SPAN)

        }
        updatePlayPauseIcon()
        if (timeout != 0L) {
            removeCallbacks(mFadeOut)
        }
    }

    /**
     * This hides only while mShowing is true, but it always cancels a pending mFadeOut.
     */
    override fun hideControls() {
        if (mShowing) {
            mShowing = false
            startBtn?.visibility = View.INVISIBLE
            mRecordAndShotLL?.visibility = View.INVISIBLE
        }
        removeCallbacks(mFadeOut)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
