/*
 * A hint banner that suggests a lower video resolution and can switch to it. showAutoTips picks
 * the resolution to offer in selectRatio and sets the hint text. Making the view VISIBLE plays a
 * 300 ms slide-in and fade-in and schedules hideTask on the main-thread cancelHandler. The close
 * icon, the switch button and that timer all hide the banner and cancel the pending hide. Only the
 * switch button passes selectRatio to the listener, so showAutoTips and setOnClick should run
 * before the user can tap.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.player.A4xCommonEntity.VideoResolution
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.ResolutionLevel

class AutoSwitchLayout : LinearLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(this.context)
            .inflate(R.layout.merge_auto_switch_layout, this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            hideLayout()
        }
        findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
        findViewById<TextView>(R.id.tv_switch).setOnClickListener {
            confirmAndHide()
        }
        // translationTo equals the translationX read here in the constructor, so every replay
        // starts 80 px to the left of that position and slides back to it, not to wherever the
        // view has since moved.
        val translationFrom = translationX
        val translationTo = translationFrom
        val alphaFrom = 0f
        val alphaTo = 1f
        val translationAnimator = ObjectAnimator.ofFloat(
            this,
            "translationX",
            (translationFrom - 80f),
            translationTo
        )
        val alphaAnimator = ObjectAnimator.ofFloat(
            this,
            "alpha",
            alphaFrom,
            alphaTo
        )
        animatorSet = AnimatorSet().apply {
            play(translationAnimator).with(alphaAnimator)
            duration = 300
        }
    }

    /**
     * This is null until setOnClick is called, and a switch tap before then hides the banner
     * without reporting a choice.
     */
    var listener: OnSelectListener? = null


    /**
     * 取消定时器
     */
    val cancelHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The resolution string passed to onSelect. It starts as the auto value and is overwritten by
     * every showAutoTips call.
     */
    var selectRatio: String? = VideoResolution.VIDEO_SIZE_AUTO.value


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This drops a pending auto-hide so the timer does not run hideLayout on a view that has
        // left the window.
        cancelHandler.removeCallbacks(hideTask)
    }


    /**
     * 刷新布局
     *
     * @param bottomMargin 底部 margin 距离
     */
    fun refreshLayout(bottomMargin: Int) {
        if (!(AppFuntionHelper.isShenMou())) return
        // The cast requires the parent to be a RelativeLayout, or it throws ClassCastException. It
        // is reached only when the isShenMou check passes.
        val marginLayoutParams = layoutParams as RelativeLayout.LayoutParams
        marginLayoutParams.bottomMargin = bottomMargin
        layoutParams = marginLayoutParams
    }

    /**
     * 设置点击监听
     */
    fun setOnClick(onclick: OnSelectListener) {
        listener = onclick
    }

    /**
     * Every call with VISIBLE replays the slide-in and posts a new hide 10000 ms later. Any
     * earlier pending hide is removed first, so the full 10000 ms always applies.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            animatorSet?.start()
            // 开启定时器
            cancelHandler.removeCallbacks(hideTask)
            cancelHandler.postDelayed(hideTask, 10000L)
        }

    }

    var animatorSet: AnimatorSet? = null
    private val hideTask = Runnable {
        hideLayout()
    }

    /**
     * 隐藏提示
     */
    private fun hideLayout() {
        // This goes through the overridden setVisibility, which does its extra work only for
        // VISIBLE, so hiding plays no animation.
        visibility = GONE
        // 取消自动关闭的任务
        cancelHandler.removeCallbacks(hideTask)
    }

    /**
     * 关闭并且切换推荐清晰度
     */
    private fun confirmAndHide() {
        // The non-null assertion holds because selectRatio starts non-null and showAutoTips only
        // ever assigns non-null strings.
        listener?.onSelect(selectRatio!!)
        visibility = GONE
        // 取消自动关闭的任务
        cancelHandler.removeCallbacks(hideTask)
    }

    /**
     * The resolution is chosen in two passes, SD first, then HD. The first ratios entry that
     * matches in HashMap iteration order wins, and the keys are ignored. For example, if the
     * device converts to HD and ratios contains an SD entry, the first pass picks that SD entry.
     * The HD pass is reached only when neither the device nor any entry is SD.
     */
    fun showAutoTips(mVideoRatio: String, ratios: HashMap<Int, String>) {
        selectRatio = VideoResolution.VIDEO_SIZE_AUTO.value
        val devVideo = mVideoRatio
        val devConverRatioStr = ResolutionLevel.convertResolutionStrToRatioStr(devVideo)
        val isLowVideoQuality = devConverRatioStr == ResolutionLevel.R_SD
        if (isLowVideoQuality) {
            selectRatio = VideoResolution.VIDEO_SIZE_AUTO.value
            findViewById<TextView>(R.id.tv_info).text =
                GlobalSwap.resConfig(R.string.live_failure_resolution_guidance).configWith(R.string.auto)
            return
        } else {
            // A value that converts to HD is shown with the ratio_720p label.
            for ((key, value) in ratios) {
                val conv = ResolutionLevel.convertResolutionStrToRatioStr(value)
                if (conv == ResolutionLevel.R_SD) {
                    selectRatio = value
                    findViewById<TextView>(R.id.tv_info).text =
                        GlobalSwap.resConfig(R.string.live_failure_resolution_guidance).configWith(R.string.ratio_720p)
                    return
                }
            }
        }

        val isMidVideoQuality = devConverRatioStr ==
                ResolutionLevel.R_HD
        if (isMidVideoQuality) {
            selectRatio = VideoResolution.VIDEO_SIZE_AUTO.value
            findViewById<TextView>(R.id.tv_info).text =
                GlobalSwap.resConfig(R.string.live_failure_resolution_guidance).configWith(R.string.auto)
            return
        } else {
            // If nothing matches, the method returns with selectRatio set to the auto value and
            // tv_info still showing its previous text.
            for ((key, value) in ratios) {
                val conv = ResolutionLevel.convertResolutionStrToRatioStr(value)
                if (conv == ResolutionLevel.R_HD) {
                    selectRatio = value
                    findViewById<TextView>(R.id.tv_info).text =
                        GlobalSwap.resConfig(R.string.live_failure_resolution_guidance).configWith(R.string.ratio_720p)
                    return
                }
            }
        }
    }

    /**
     * Receives the chosen resolution string when the switch button is tapped.
     */
    interface OnSelectListener {
        /**
         * 选择分辨率
         */
        fun onSelect(ratio: String)
    }
}
