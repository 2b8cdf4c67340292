/*
 * Contract for a live-video options panel. create builds DefaultOptionsPanel reflectively and
 * rethrows any failure as IllegalArgumentException. Implementations report through the isNeed
 * methods which controls they need, and bind speaker and rocker buttons to views the caller passes
 * in.
 */
package app.theme

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.player.options.DefaultOptionsPanel
import com.belvovia.common.utils.LogUtils

abstract class LiveVideoViewBase {
    companion object {
        fun create(): LiveVideoViewBase {
            try {
                return DefaultOptionsPanel::class.java.newInstance() as LiveVideoViewBase
            } catch (e: Exception) {
                LogUtils.e("IVLiveVideoView", e.toString())
                throw IllegalArgumentException("IVLiveVideoView init failed")
            }
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun mergeVideoBottomOpt(context: Context, videoContentView: View) {

    }

    abstract fun setSpeakerOptBtn(
        context: Context,
        view: View,
        micImg: ImageView,
        text: TextView,
        onTouchListener: View.OnTouchListener
    )

    abstract fun isNeedFSpeaker(): Boolean

    abstract fun isNeedFRocker(): Boolean
    abstract fun setRockerOptBtn(
        context: Context,
        view: View,
        rocker: ImageView,
        text: TextView,
        positionListener: PositionListener
    )

    abstract fun isNeedMoreOpt(): Boolean
    /**
     * Callback passed to setRockerOptBtn, through which rocker touches and positions are reported.
     */
    interface PositionListener {
        fun onPositionChange(x: Float, y: Float)
        fun onStartTouch(b: Boolean)
        fun onEndTouch()
    }
}
