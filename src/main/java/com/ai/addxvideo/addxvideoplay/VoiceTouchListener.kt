/*
 * Gives press-to-talk feedback on the voice button. Every event goes to handleVoiceTouch, and the
 * tip text changes as the finger goes down and lifts.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ai.addxvideo.R
import com.cytavel.kace.ViewFinderHelper

class VoiceTouchListener(@JvmField val liveView: LiveAddxVideoView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        liveView.handleVoiceTouch(v, event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            ViewFinderHelper.findViewById(liveView, R.id.tv_voice_tip, AppCompatTextView::class.java)
                .setText(R.string.release_stop)
            if (v != null) {
                // Stops ancestors from taking over the gesture while the button is held, so the
                // matching up or cancel arrives here.
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            ViewFinderHelper.findViewById(liveView, R.id.tv_voice_tip, AppCompatTextView::class.java)
                .setText(R.string.hold_speak)
            if (v != null) {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Always consumes the event so the rest of the gesture keeps arriving.
        return true
    }
}
