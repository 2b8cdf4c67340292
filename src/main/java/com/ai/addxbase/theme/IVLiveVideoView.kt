package com.ai.addxbase.theme

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvovia.common.utils.LogUtils

abstract class IVLiveVideoView {

    abstract fun isNeedMoreOpt(): Boolean

    abstract fun isNeedFSpeaker(): Boolean
    abstract fun isNeedFRocker(): Boolean

    open fun mergeVideoBottomOpt(context: Context, videoContentView: View) {
    }

    /*
     * 设置摇摇杆方向按钮
     * */
    abstract fun setRockerOptBtn(
        context: Context,
        contentView: View,
        ivBtn: ImageView,
        tvBtn: TextView,
        onPositionChangeListener: OnPositionChangeListener
    )

    /*
     * 设置对讲按钮
     * */
    abstract fun setSpeakerOptBtn(
        context: Context,
        contentView: View,
        ivBtn: ImageView,
        tvBtn: TextView,
        onTouchListener: View.OnTouchListener
    )

    /**
     * Define callbacks for finger touch events.
     */
    interface OnPositionChangeListener {
        /**
         * The callback method for the finger touches the panel.
         */
        fun onStartTouch(canRotate: Boolean)

        /**
         * Used to monitor changes in finger movement.
         * @param xRatio xMax in ratio
         * @param yRatio yMax in ratio
         */
        fun onPositionChange(xRatio: Float, yRatio: Float)

        /**
         * The callback method for the finger is away from the panel.
         */
        fun onEndTouch()
    }

    companion object {

        /**
         * Loads the implementation by name, so that class must be on the classpath with a public
         * no-argument constructor.
         */
        fun create(): IVLiveVideoView {
            try {
                // Any failure, including a ClassCastException from the cast, is caught and logged.
                // The call then throws instead of returning null.
                val myLiveView = Class.forName("com.ai.theme.live.LiveVideoView").newInstance()
                return myLiveView as IVLiveVideoView
            } catch (e: Exception) {
                LogUtils.e("IVLiveVideoView", e.toString())
            }
            throw IllegalArgumentException("IVLiveVideoView init failed")
        }

    }

}
