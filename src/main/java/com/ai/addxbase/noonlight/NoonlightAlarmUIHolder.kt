/*
 * Runs a banner view shown at the top of an activity window. It inflates the banner hidden, caches
 * its child views, and grows or shrinks its height between zero and a status-bar-inclusive target.
 * While it does so, it shifts the top padding of the window's android.R.id.content so page content
 * moves below the banner. Callers must run createAlarmView first, since it stores the activity and
 * parent that the padding, attach and readiness checks depend on. They then attach the view, drive
 * setAlarmViewHeight and switchToState, and finally call clear, which drops every reference and
 * cancels any running animation.
 */
package com.ai.addxbase.noonlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.DecorViewPriorityManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.R
import com.ai.addxbase.contentprovider.MyApp

/**
 * NoonlightAlarmHelper 的 UI 管理类
 * 负责管理alarm view的动画、尺寸变化和状态管理
 *
 */
class NoonlightAlarmUIHolder {
    /**
     * Each view field is set by setAlarmView and nulled by clear; alarmView and alarmRoot both
     * point to the same inflated root.
     */
    var alarmView: FrameLayout? = null
        private set
    var alarmRoot: View? = null
        private set
    var alarmContent: View? = null
        private set
    var alarmDetails: TextView? = null
        private set
    var tvAlarm: TextView? = null
        private set
    var tvCancel: TextView? = null
        private set
    var tvAlarmStatus: TextView? = null
        private set
    var ivAlarmIcon: ImageView? = null
        private set
    /**
     * Holds at most one height animation; each height change that is not redundant cancels or
     * replaces it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Set only by createAlarmView; while null, content padding, decor attach and isViewReady all
     * bail out.
     */
    private var activity: Activity? = null
    private var parent: ViewGroup? = null

    companion object {
        /**
         * Resolved once per process from the application context, then reused as the fallback
         * whenever live insets are unavailable.
         */
        private val statusBarHeightLazy = lazy { StatusBarUtils.getStatusBarHeight(MyApp.getInstance()) }
        /**
         * Frozen at first access from the cached status-bar height; setAlarmViewHeight does not
         * read it and recomputes its target from live insets instead.
         */
        private val contentViewHeightLazy = lazy { GlobalSwap.dp(96f) + getStatusBarHeight() }
        fun getStatusBarHeight(): Int {
            return statusBarHeightLazy.value
        }

        fun getContentViewHeight(): Int {
            return contentViewHeightLazy.value
        }
    }

    /**
     * Uses the live status-bar inset of the banner, or of the parent if no banner is set. It falls
     * back to the cached height when neither exists, when insets are unavailable (for example, the
     * view is not attached yet), or when the top inset is 0.
     */
    private fun resolveStatusBarHeight(): Int {

        val target = alarmView ?: parent ?: return getStatusBarHeight()

        val insets = ViewCompat.getRootWindowInsets(target)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())
        return (insets?.top ?: 0).takeIf { it > 0 } ?: getStatusBarHeight()
    }

    /**
     * Visibility is applied before the content lookup, so it still changes when the window has no
     * android.R.id.content child. Only the top padding of the content container changes; the other
     * sides are kept.
     */
    private fun setAlarmViewVisibilityAndContentPadding(statusPadding: Int, isShow: Boolean) {
        val activity = activity ?: return
        val alarmView = alarmView ?: return
        val container = parent ?: return

        alarmView.visibility = if (isShow) View.VISIBLE else View.GONE
        val contentView = container.findViewById<ViewGroup>(android.R.id.content) ?: return
        contentView.setPadding(
            contentView.paddingLeft,
            statusPadding,
            contentView.paddingRight,
            contentView.paddingBottom
        )
    }

    /**
     * The banner's height includes the status bar area, so this padding keeps its inner content
     * out from under the status bar.
     */
    private fun setContentTopPadding(statusBarHeight: Int) {
        alarmContent?.let {
            it.setPadding(it.paddingLeft, statusBarHeight, it.paddingRight, it.paddingBottom)
        }
    }

    /**
     * 设置 alarm view
     */
    fun setAlarmView(view: FrameLayout) {
        // Replaces any earlier references. Children missing from the layout become null, and every
        // later use goes through safe calls.
        alarmView = view
        alarmRoot = view
        alarmContent = view.findViewById(R.id.noonlight_alarm_content)
        alarmDetails = view.findViewById(R.id.btn_alarm_details)
        tvAlarm = view.findViewById(R.id.tv_alarm)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvAlarmStatus = view.findViewById(R.id.tv_alarm_status)
        ivAlarmIcon = view.findViewById(R.id.iv_alarm_icon)
        // A freshly inflated view is usually not attached yet, so the parent's insets or the
        // cached value normally supply this padding.
        setContentTopPadding(resolveStatusBarHeight())
    }

    /**
     * 初始化埋点节点
     * 应该在view setup完成后调用
     */
    fun initTrackNodes() {
        // Passes the views as currently cached, so calling this before setAlarmView hands over
        // nulls.
        NoonlightAlarmHelper.initTrackNodes(alarmView, tvAlarm, tvCancel, alarmDetails)
    }

    /**
     * 清理资源
     */
    fun clear() {
        alarmView = null
        alarmRoot = null
        alarmContent = null
        alarmDetails = null
        tvAlarm = null
        tvCancel = null
        tvAlarmStatus = null
        ivAlarmIcon = null
        activity = null
        parent = null
        // Cancelling fires the listener callbacks. Because activity and views are already null at
        // this point, their padding updates return early.
        animator?.cancel()
        animator = null
    }

    /**
     * 创建并初始化 alarm view
     */
    fun createAlarmView(context: Context, parent: ViewGroup, activity: Activity): FrameLayout {
        this.activity = activity
        this.parent = parent
        // With a non-null root and attachToRoot false, the inflater gives the view layout params
        // generated by the parent. setHeightDirectly and updateAnimationHeight need those params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_noonlight_alarm_notify, parent, false) as FrameLayout
        // Starting GONE makes shouldUpdateHeight treat the banner as hidden, so the first show
        // request goes through.
        view.visibility = View.GONE
        setAlarmView(view)
        return view
    }

    /**
     * 获取当前高度
     */
    fun getCurrentHeight(): Int {
        // Reads the requested layout height, not the measured one. MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) map to 0, so an animation from that state starts at 0.
        val currentHeight = alarmView?.layoutParams?.height ?: 0
        return if (currentHeight > 0) currentHeight else 0
    }

    /**
     * 视图是否已就绪
     */
    val isViewReady: Boolean
        get() = alarmView != null && alarmContent != null && parent != null

    /**
     * 准备显示动画前的视图状态
     *
     * @param show true 显示，false 隐藏
     */
    fun prepareForAnimation(show: Boolean) {
        if (show) {
            // The view is made visible before a show animation so its growth is seen; hiding
            // leaves visibility to the animation end callback.
            if (alarmView?.visibility == View.VISIBLE) return
            alarmView?.visibility = View.VISIBLE
        }
    }

    /**
     * 判断是否需要触发高度更新
     *
     * @param show true 显示，false 隐藏
     */
    fun shouldUpdateHeight(show: Boolean): Boolean {
        // A running animation always returns true so a reversed request can retarget it
        // mid-flight. Otherwise the check skips requests that match the current visibility; for
        // example, show while already visible and idle returns false.
        val view = alarmView ?: return false
        return when {
            animator?.isRunning == true -> true
            show && view.visibility == View.VISIBLE -> false
            !show && view.visibility == View.GONE -> false
            else -> true
        }
    }

    /**
     * 显示或隐藏 alarm view，可选择是否以动画过渡高度
     *
     * @param show true 显示，false 隐藏
     * @param animate 是否使用动画
     */
    fun setAlarmViewHeight(show: Boolean, animate: Boolean = true) {
        if (activity == null || !isViewReady || !shouldUpdateHeight(show)) return
        val statusBarHeight = resolveStatusBarHeight()
        // Example: if GlobalSwap.dp(96f) returns 288 and the inset is 72, the target is 360 and
        // statusPadding is 288. Content padding therefore equals banner height minus status bar.
        val targetHeight = if (show) GlobalSwap.dp(96f) + statusBarHeight else 0
        val statusPadding = if (show) (targetHeight - statusBarHeight).coerceAtLeast(0) else 0
        setContentTopPadding(statusBarHeight)
        // Read before any cancel, so a new animation starts from wherever the previous one left
        // the layout height.
        val currentHeight = getCurrentHeight()
        if (!animate) {
            animator?.cancel()
            animator = null
            setHeightDirectly(targetHeight, show)
            setAlarmViewVisibilityAndContentPadding(statusPadding, show)
            return
        }
        // This synchronously runs the old animator's cancel and end callbacks, which apply that
        // animation's final visibility and padding. Because animator still references the old
        // animation, the callbacks clear it before the reassignment below.
        animator?.cancel()
        prepareForAnimation(show)
        val heightAnimator = ValueAnimator.ofInt(currentHeight, targetHeight)
        heightAnimator.duration = 300L
        // Each frame sets the layout height and moves the content padding to the height minus the
        // status bar, clamped at 0. Visibility is forced true so a hiding banner stays visible
        // until the end callback.
        heightAnimator.addUpdateListener {
            val animHeight = it.animatedValue as Int
            updateAnimationHeight(animHeight)
            setAlarmViewVisibilityAndContentPadding((animHeight - statusBarHeight).coerceAtLeast(0), true)
        }
        heightAnimator.addListener(object : AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel, so a cancelled animation
            // applies its final state twice. The identity check keeps a superseded animator from
            // nulling a newer one.
            override fun onAnimationCancel(animation: Animator) {
                if (show) {
                    setAlarmViewVisibilityAndContentPadding(statusPadding, true)
                } else {
                    setAlarmViewVisibilityAndContentPadding(0, false)
                }
                if (animator == animation) {
                    animator = null
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (show) {
                    setAlarmViewVisibilityAndContentPadding(statusPadding, true)
                } else {
                    setAlarmViewVisibilityAndContentPadding(0, false)
                }
                if (animator == animation) {
                    animator = null
                }
            }
        })
        animator = heightAnimator
        heightAnimator.start()
    }

    /**
     * 直接设置 alarm view 高度
     *
     * @param height 目标高度
     * @param show true 显示，false 隐藏
     */
    fun setHeightDirectly(height: Int, show: Boolean) {
        // Changes only the banner, not the content padding, and leaves everything untouched if the
        // view has no layout params.
        alarmView?.let { view ->
            val params = view.layoutParams ?: return
            params.height = height
            view.requestLayout()
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * 更新动画过程中的高度
     *
     * @param height 当前高度
     */
    fun updateAnimationHeight(height: Int) {
        // Leaves visibility alone; the animation callbacks handle it.
        alarmView?.let { view ->
            val params = view.layoutParams ?: return
            params.height = height
            view.requestLayout()
        }
    }

    /**
     * 设置状态栏padding
     *
     * @param statusBarHeight 状态栏高度（像素）
     */
    fun setStatusBarPadding(statusBarHeight: Int) {
        setContentTopPadding(statusBarHeight)
    }

    /**
     * 添加到 DecorView 并设置优先级
     *
     */
    fun addToDecorViewWithPriority(priority: Int, layoutParams: ViewGroup.LayoutParams) {
        val activity = activity ?: return
        val alarmView = alarmView ?: return
        // Does nothing until createAlarmView has stored an activity and created the view.
        DecorViewPriorityManager.addViewWithPriority(activity, alarmView, priority, layoutParams)
    }

    /**
     * 从 DecorView 移除
     *
     */
    fun removeFromDecorView() {
        val activity = activity ?: return
        val view = alarmView ?: return
        try {
            DecorViewPriorityManager.removeView(activity, view)
        } catch (_: Exception) {
            // 如果移除失败，尝试直接从父View移除
            try {
                // Fallback used when the priority manager throws; a view with no parent is
                // skipped.
                val parent = view.parent as? ViewGroup
                parent?.removeView(view)
            } catch (_: Exception) {
                // 忽略异常
            }
        }
    }

    /**
     * 设置点击监听器
     *
     */
    fun setClickListeners(
        onAlarmClick: ((View) -> Unit)? = null,
        onCancelClick: ((View) -> Unit)? = null,
        onDetailsClick: ((View) -> Unit)? = null
    ) {
        // A null callback leaves any existing listener in place rather than clearing it.
        onAlarmClick?.let {
            tvAlarm?.setOnClickListener { view -> it(view) }
        }
        onCancelClick?.let {
            tvCancel?.setOnClickListener { view -> it(view) }
        }
        onDetailsClick?.let {
            alarmDetails?.setOnClickListener { view -> it(view) }
        }
    }

    /**
     * 更新UI状态
     *
     */
    fun switchToState(state: NoonlightAlarmUIState, countdownText: String? = null) {
        // Each state sets button visibility, icon, colors and background. A null countdownText
        // keeps the current status text, NOONLIGHT_TRIGGER leaves tvCancel's styling alone because
        // it hides it, and any other state changes nothing.
        when (state) {
            NoonlightAlarmUIState.ALARM_DELAY -> {
                // 报警延迟状态
                tvCancel?.visibility = View.VISIBLE
                tvAlarm?.visibility = View.VISIBLE
                alarmDetails?.visibility = View.GONE
                ivAlarmIcon?.setImageResource(R.drawable.ic_noonlight_alarming)
                tvAlarmStatus?.setTextColor(GlobalSwap.colorInt(R.color.onBackground))
                tvCancel?.setBackgroundResource(R.drawable.a4x_share_rect_error_errorcontainer_rounded)
                tvCancel?.setTextColor(GlobalSwap.colorInt(R.color.error))
                alarmRoot?.setBackgroundResource(R.drawable.bg_noonlight_alarm_notify_error)
                countdownText?.let { tvAlarmStatus?.text = it }
            }

            NoonlightAlarmUIState.ALARMING -> {
                // 警报状态
                tvAlarm?.visibility = View.GONE
                tvCancel?.visibility = View.VISIBLE
                alarmDetails?.visibility = View.GONE
                tvAlarmStatus?.setTextColor(GlobalSwap.colorInt(R.color.onBackground))
                ivAlarmIcon?.setImageResource(R.drawable.ic_noonlight_alarming)
                tvCancel?.setBackgroundResource(R.drawable.a4x_share_rect_error_rounded)
                tvCancel?.setTextColor(GlobalSwap.colorInt(R.color.onError))
                alarmRoot?.setBackgroundResource(R.drawable.bg_noonlight_alarm_notify_error)

                countdownText?.let { tvAlarmStatus?.text = it }
            }

            NoonlightAlarmUIState.NOONLIGHT_TRIGGER -> {
                // Noonlight 已触发状态
                tvAlarm?.visibility = View.GONE
                tvCancel?.visibility = View.GONE
                alarmDetails?.visibility = View.VISIBLE
                ivAlarmIcon?.setImageResource(R.drawable.ic_noonlight_calling)
                alarmRoot?.setBackgroundResource(R.drawable.bg_noonlight_alarm_error)

                tvAlarmStatus?.setTextColor(GlobalSwap.colorInt(R.color.onError))
                countdownText?.let { tvAlarmStatus?.text = it }
            }

            else -> {}
        }
    }

    /**
     * 更新倒计时文本
     *
     * @param countdown 倒计时
     * @param deviceName 设备名称
     */
    fun updateCountdownText(countdown: Long, deviceName: String) {
        val statusView = tvAlarmStatus ?: return
        // The countdown is formatted into the string resource, then the device name is appended;
        // for example, 30 and "Front Door" give the formatted text followed by " - Front Door".
        val textBase = BaseCoreSwap.resConfig(R.string.alarm_delay_count_down).configWith(countdown.toString())
        statusView.text = "$textBase - $deviceName"
    }

}
