/*
 * Shows a guide overlay over an Activity's content: a full-screen container holding a MaskView
 * with cut-outs around the target views, an arrow and a card with title, content and a button.
 * Builder.build validates the settings, constructs the helper and records it in InstanceHolder,
 * which first dismisses a previous helper that is still showing. Construction registers activity
 * lifecycle callbacks. show goes through onShow, which waits for the first target's layout if
 * needed and then calls showInternal. dismiss fades the overlay out, and performDismiss later
 * removes the views, unregisters the callbacks and resets state.
 */
package com.ai.a4xstandarddesign.feature

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.error.ActionRunnable
import com.belvovia.common.utils.DensityUtils
import weldezo.TourLayoutListener
import weldezo.TriangleDrawable
import weldezo.WindowStateListener
import com.ai.addxbase.R
import com.ai.addxsettings.ui.fragment.DispatchingClickListener
import io.sentry.android.core.SentryLogcatAdapter
import java.lang.ref.WeakReference

/**
 * 新功能引导实现类
 *
 * 在目标视图周围显示镂空遮罩、箭头和说明卡片
 */
class FeatureTourHelper private constructor(builder: Builder) : WindowStateListener{

    /**
     * Held weakly, so every method re-reads it and logs or stops when the context has been
     * cleared.
     */
    internal val contextRef: WeakReference<Context>

    // 目标视图列表
    private val targetViews: List<View>?
    // 镂空半径
    private val radius: Int

    // 标题文本
    private val title: String

    // 内容文本
    private val content: String

    // 按钮文本
    private val buttonText: String

    // 箭头位置
    private val arrowPosition: ArrowPosition

    // 关闭回调
    val dismissCallback: (() -> Unit)?

    /**
     * 是否在页面暂停时自动关闭引导
     */
    internal val dismissOnPause: Boolean

    /**
     * Full-screen overlay inflated in showInternal and added to android.R.id.content. It is null
     * before showing and after performDismiss.
     */
    private var container: FrameLayout? = null

    private var card: LinearLayout? = null

    /**
     * Inserted at child index 0 of the container, so it draws beneath the card and the arrow.
     */
    private var mask: MaskView? = null

    private var arrow: View? = null

    private var titleText: TextView? = null

    private var contentText: TextView? = null

    private var actionButton: Button? = null

    /**
     * Set at the start of showInternal and cleared only in performDismiss. The show, showInternal
     * and dismiss paths all test it to ignore repeated calls.
     */
    internal var showing = false

    // 生命周期回调
    private val lifecycleCallbacks: TourDismissCallbacks

    // 全局布局监听器
    private val layoutListener: TourLayoutListener

    /**
     * Lifecycle callbacks are registered here rather than in show, so they stay registered from
     * build until performDismiss unregisters them.
     */
    init {
        this.contextRef = WeakReference(builder.context)
        this.targetViews = builder.targetViews
        this.radius = builder.radius
        this.title = builder.title
        this.content = builder.content
        this.buttonText = builder.buttonText
        this.arrowPosition = builder.arrowPosition
        this.dismissCallback = builder.dismissCallback
        this.dismissOnPause = builder.dismissOnPause
        this.lifecycleCallbacks = TourDismissCallbacks(this)
        this.layoutListener = TourLayoutListener(this)

        // 注册生命周期回调
        val application = contextRef.get()?.applicationContext as? Application
        // If the application context is not an Application, no lifecycle callbacks are registered
        // at all.
        application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * 显示引导页面
     */
    fun show() {
        // A cleared context only logs here and does not invoke dismissCallback, unlike the failure
        // paths in onShow.
        val context = contextRef.get()
        if (context == null) {
            SentryLogcatAdapter.e("FeatureTourHelper", "Context is null, cannot show feature tour")
            return
        }

        this.onShow()
    }

    /**
     * 关闭引导页面
     */
    fun dismiss() {
        this.onDismiss()
    }

    /**
     * 检查引导页面是否正在显示
     */
    fun isShowing(): Boolean {
        return showing
    }

    override fun onShow() {
        if (showing) {
            Log.d("FeatureTourHelper", "Already showing, ignoring show request")
            return
        }

        // Only the first target view drives layout timing and positioning, while all targets are
        // passed to the MaskView.
        val view = targetViews?.firstOrNull()
        if (view == null) {
            SentryLogcatAdapter.e("FeatureTourHelper", "No target view found")
            dismissCallback?.invoke()
            return
        }

        val context = contextRef.get()
        // Adding the overlay needs the Activity's content view, so any other context type ends the
        // request and invokes dismissCallback immediately.
        if (context is Activity) {
            // 检查视图是否已经布局完成
            if (view.isAttachedToWindow && view.isLaidOut) {
                Log.d("FeatureTourHelper", "View already laid out, showing immediately")
                showInternal(view)
            } else {
                Log.d("FeatureTourHelper", "Waiting for view layout")
                // 等待布局完成后再显示
                val listener = FeatureTourLayoutListener(this, view)
                // Before the view is attached and laid out, its global rect would be empty. The
                // listener is given both this helper and the view so the tour can be handled once
                // layout has happened.
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        } else {
            SentryLogcatAdapter.e("FeatureTourHelper", "Context must be an Activity")
            dismissCallback?.invoke()
        }
    }

    /**
     * Only the fade-out starts here. The views, the showing flag and the registrations stay in
     * place until the end action, which receives this helper, runs after 150 ms.
     */
    override fun onDismiss() {
        if (!showing) {
            Log.d("FeatureTourHelper", "Already dismissed")
            return
        }

        // 渐出动画，结束后清理
        container?.animate()
            ?.alpha(0f)
            ?.setDuration(150)
            ?.withEndAction(ActionRunnable(this, 1))
            ?.start()
    }

    /**
     * Re-runs positioning against the first target. Before showInternal the arrow and card are
     * null, so nothing is posted and this has no effect.
     */
    override fun onConfigurationChanged() {
        val view = targetViews?.firstOrNull()
        if (view != null) {
            updateLayout(view)
        }
    }


    /**
     * When the context has been cleared, the views stay attached and only the flag, the instance
     * holder and the callback are reset.
     */
    internal fun performDismiss() {
        val context = contextRef.get()
        if (context == null) {
            SentryLogcatAdapter.e("FeatureTourHelper", "Context is null, cannot perform operation")
        } else {
            Log.d("FeatureTourHelper", "Cleaning up resources")
            try {
                // 移除布局监听器
                container?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                // 取消注册生命周期监听器
                val application = contextRef.get()?.applicationContext as? Application
                application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                // 从父容器移除
                (container?.parent as? ViewGroup)?.removeView(container)
            } catch (e: Exception) {
                SentryLogcatAdapter.e("FeatureTourHelper", "Error during cleanup", e)
            } finally {
                // 清空引用
                container = null
                card = null
                mask = null
                arrow = null
                titleText = null
                contentText = null
                actionButton = null
                // clearInstance(this) clears the holder only if it still points at this helper, so
                // a newer helper is never unregistered. The second call below is therefore
                // harmless.
                InstanceHolder.clearInstance(this)
            }
        }
        showing = false
        InstanceHolder.clearInstance(this)
        // The caller's callback runs last, after cleanup and after showing is false, so it may
        // safely build a new tour.
        dismissCallback?.invoke()
        Log.d("FeatureTourHelper", "Feature tour dismissed")
    }

    /**
     * rootView is the anchor whose on-screen rect positions the arrow and the card.
     */
    fun showInternal(rootView: View) {
        if (showing) {
            Log.d("FeatureTourHelper", "Already showing in showInternal")
            return
        }
        // The flag is set before any views exist, so a second call made while this one is still
        // building returns early.
        showing = true

        val context = contextRef.get()
        if (context == null) {
            SentryLogcatAdapter.e("FeatureTourHelper", "Context is null, cannot perform operation")
        } else {
            val activity = context as? Activity
            if (activity != null) {
                // 获取根布局
                val rootContainer = activity.findViewById<ViewGroup>(android.R.id.content)

                // 加载布局
                container = LayoutInflater.from(context)
                    .inflate(R.layout.feature_tour_container, rootContainer, false) as? FrameLayout
                // The container is inflated with attachToRoot false, so its layout params are set
                // explicitly before it is added to the content view.
                container?.apply {
                    // 容器需要拦截所有事件
                    isClickable = true
                    isFocusable = true
                    isFocusableInTouchMode = true

                    // 查找引导层内部控件
                    card = findViewById(R.id.content_card)
                    titleText = findViewById(R.id.title_text)
                    contentText = findViewById(R.id.content_text)
                    actionButton = findViewById(R.id.action_button)
                    arrow = findViewById(R.id.arrow_view)

                    // 设置布局参数
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    rootContainer.addView(this)
                }
            }
        }

        // 设置文本
        titleText?.text = title
        contentText?.text = content
        actionButton?.apply {
            text = buttonText
            isClickable  = true
            isFocusable  = true
            setOnClickListener(
                DispatchingClickListener(
                    this@FeatureTourHelper,
                    16
                )
            )
        }

        // 创建并添加镂空遮罩
        val maskView = MaskView(contextRef.get()!!, targetViews ?: emptyList(), radius)
        container?.addView(maskView, 0)
        mask = maskView

        // 设置箭头图形
        arrow?.background = TriangleDrawable()

        // 更新布局位置
        updateLayout(rootView)

        // 渐入动画
        container?.apply {
            // The overlay starts fully transparent and fades to 1 over 150 ms, mirroring the
            // fade-out in onDismiss. Afterwards a global layout listener on the container is
            // attached; performDismiss removes it.
            alpha = 0f
            animate().alpha(1f).setDuration(150)
                .setInterpolator(DecelerateInterpolator()).start()
        }

        // 添加布局监听
        container?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        Log.d("FeatureTourHelper", "Feature tour shown successfully")
    }

    /**
     * Converts the target's on-screen rect into the mask's coordinates and posts arrow and card
     * placement. For example, a global rect of (100, 400, 300, 480) with the mask at window
     * position (0, 72) becomes (100, 328, 300, 408).
     */
    private fun updateLayout(targetView: View) {
        if (contextRef.get() == null) {
            SentryLogcatAdapter.e("FeatureTourHelper", "Context is null, cannot perform operation")
            return
        }

        val targetRect = Rect()
        targetView.getGlobalVisibleRect(targetRect)

        // 获取遮罩的位置偏移
        val containerLocation = IntArray(2)
        // If the mask is null the offsets stay 0 and the rect is used unchanged.
        mask?.getLocationInWindow(containerLocation)
        targetRect.offset(-containerLocation[0], -containerLocation[1])

        val displayMetrics = contextRef.get()?.resources?.displayMetrics
        // Screen size comes from the display metrics and falls back to 0 when there is no context.
        val screenWidth = displayMetrics?.widthPixels ?: 0
        val screenHeight = displayMetrics?.heightPixels ?: 0

        val contextForArrow = contextRef.get()
        if (contextForArrow == null) {
            SentryLogcatAdapter.e("FeatureTourHelper", "Context is null, cannot perform operation")
        } else {
            // Both placements are posted to the main thread's queue, so they run after the current
            // call returns. The arrow task is queued before the card task and runs first. The card
            // task then overwrites the arrow's topMargin through placeArrowTop.
            arrow?.post { positionArrow(targetRect) }
        }

        val contextCard = contextRef.get()
        if (contextCard == null) {
            SentryLogcatAdapter.e("FeatureTourHelper", "Context is null, cannot perform operation")
            return
        }

        card?.post { positionCard(screenWidth, targetRect, screenHeight) }

    }

    companion object {
        /**
         * 便捷方法：创建引导
         */
        @JvmStatic
        fun create(builder: Builder): FeatureTourHelper? {
            // Returns null when validation fails, and the returned helper is not shown yet.
            return builder.build()
        }

        /**
         * 便捷方法：安全创建并显示引导
         *
         * @param builder 引导构建器
         * @return 是否成功创建并显示引导
         */
        @JvmStatic
        fun safeShow(builder: Builder): Boolean {
            // A true result means only that build succeeded; show can still return without
            // displaying anything, for example when the target list holds no usable view.
            val helper = builder.build()
            if (helper != null) {
                helper.show()
                return true
            }
            return false
        }
    }

    /**
     * 构建器类，用于以流畅的方式配置和构建FeatureTourHelper实例
     */
    class Builder(internal val context: Context) {        internal var targetViews: List<View>? = null
        /**
         * The radius is in pixels and is passed unchanged to the MaskView.
         */
        internal var radius: Int = 0
        internal var title: String = ""
        internal var content: String = ""
        internal var buttonText: String = ""
        internal var arrowPosition: ArrowPosition = ArrowPosition.TOP_LEFT
        internal var dismissCallback: (() -> Unit)? = null
        internal var dismissOnPause: Boolean = false

        /**
         * 创建 FeatureTourHelper 实例
         *
         * @return FeatureTourHelper 实例，若参数不合法则返回 null
         */
        fun build(): FeatureTourHelper? {
            // A null or empty target list, or an empty title or content, yields null. An empty
            // buttonText is accepted.
            return try {
                // 参数校验
                if (targetViews == null || targetViews?.isEmpty() == true) {
                    SentryLogcatAdapter.e("FeatureTourHelper", "创建引导失败: 未设置目标视图")
                    return null
                }
                if (title.isEmpty() || content.isEmpty()) {
                    SentryLogcatAdapter.e("FeatureTourHelper", "创建引导失败: 标题和内容不能为空")
                    return null
                }

                // Registering the new helper fades out any earlier helper that is still showing.
                FeatureTourHelper(this).also {
                    // 保存单例引用
                    InstanceHolder.setInstance(it)
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("FeatureTourHelper", "创建引导失败: ${e.message}")
                null
            }
        }

        /**
         * 设置目标视图列表
         * @param views 目标视图列表
         * @return Builder 实例，支持链式调用
         */
        fun setTargetViews(views: List<View> ): Builder {
            // The list is stored by reference, so later changes to it are seen by the helper built
            // from this Builder.
            this.targetViews = views
            return this
        }

        /**
         * 设置镂空区域的圆角半径
         * @param radius 圆角半径（像素）
         * @return Builder 实例，支持链式调用
         */
        fun setRadius(radius: Int): Builder {
            this.radius = radius
            return this
        }

        /**
         * 设置引导页面的标题
         * @param title 标题文本
         * @return Builder 实例，支持链式调用
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 设置引导页面的内容文本
         * @param content 内容文本
         * @return Builder 实例，支持链式调用
         */
        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        /**
         * 设置引导页面按钮的文本
         * @param text 按钮文本
         * @return Builder 实例，支持链式调用
         */
        fun setButtonText(text: String): Builder {
            this.buttonText = text
            return this
        }

        /**
         * 设置引导页面箭头的位置
         * @param position 箭头位置
         * @return Builder 实例，支持链式调用
         */
        fun setArrowPosition(position: ArrowPosition): Builder {
            this.arrowPosition = position
            return this
        }

        /**
         * 设置引导页面关闭时的回调函数
         * @param callback 关闭回调函数
         * @return Builder 实例，支持链式调用
         */
        fun setDismissCallback(callback: () -> Unit): Builder {
            this.dismissCallback = callback
            return this
        }

        /**
         * 设置是否在页面暂停时自动关闭引导
         * @param dismissOnPause 是否在页面暂停时自动关闭
         * @return Builder 实例，支持链式调用
         */
        fun setDismissOnPause(dismissOnPause: Boolean): Builder {
            this.dismissOnPause = dismissOnPause
            return this
        }
    }

    /**
     * 单例持有者
     */
    private object InstanceHolder {
        /**
         * A weak reference, so the holder never keeps a finished helper alive.
         */
        private var instanceRef: WeakReference<FeatureTourHelper>? = null

        /**
         * 设置单例实例，已显示的旧实例会先被关闭
         */
        fun setInstance(instance: FeatureTourHelper) {
            // Only a helper that is currently showing is dismissed; one that is merely built is
            // simply replaced.
            val helper = instanceRef?.get()
            if (helper != null && helper.showing) {
                helper.dismiss()
            }
            instanceRef = WeakReference(instance)
        }

        /**
         * 清除单例实例
         */
        fun clearInstance() {
            instanceRef = null
        }

        /**
         * 仅当当前实例为 instance 时清除
         */
        fun clearInstance(instance: FeatureTourHelper) {
            // Uses identity comparison, so a newer instance registered after this one is left in
            // place.
            if (instanceRef?.get() === instance) instanceRef = null
        }
    }

    /**
     * Sets the arrow's margins in mask coordinates. At density 2 with a target rect of left 100,
     * right 300 and an arrow width of 24, the leftMargin is 140 for TOP_LEFT, 188 for TOP_CENTER
     * and 236 for TOP_RIGHT. Any other position leaves leftMargin unchanged.
     */
    fun positionArrow(targetRect: Rect) {
        val params = arrow?.layoutParams as? FrameLayout.LayoutParams
        if (params != null) {
            // This snapshot lets the params be reapplied only when a margin actually changed.
            val before = params.leftMargin to params.topMargin
            // The arrow sits 8 dp below the target, or above it when flipped for a card placed
            // above. At density 2, a target bottom of 400 gives a topMargin of 416.
            val gap = contextRef.get()?.let { DensityUtils.dp2px(it, 8f) } ?: 0
            // The rotation comes from the previous positionCard run. The posted card task that
            // follows replaces this topMargin with the same 8 dp offset, based on the newly chosen
            // side.
            params.topMargin = if (arrow?.rotation == 180f) targetRect.top - gap * 2 else targetRect.bottom + gap // 箭头离下方间距8dp
            when (arrowPosition) {
                ArrowPosition.TOP_LEFT -> params.leftMargin =
                    targetRect.left + (contextRef.get()?.let { DensityUtils.dp2px(it, 20f) } ?: 0)

                ArrowPosition.TOP_CENTER -> params.leftMargin =
                    targetRect.centerX() - (arrow?.width ?: 0) / 2

                ArrowPosition.TOP_RIGHT -> params.leftMargin =
                    targetRect.right - (contextRef.get()?.let { DensityUtils.dp2px(it, 20f) } ?: 0) - (arrow?.width ?: 0)

                else -> {}
            }
            // Re-applied only when moved: setting the params lays the view out again, and each layout pass calls back here.
            if (before != (params.leftMargin to params.topMargin)) arrow?.layoutParams = params
        }
    }

    /**
     * Places the card full-width below the target, above it, or vertically centred. At density 2
     * on a 1080×2000 screen, the width is 1032 and the left margin is 24. A target bottom of 408
     * gives a topMargin of 440 and a spaceBelow of 1560, so a 600-pixel card goes below with the
     * arrow top at 424.
     */
    private fun positionCard(screenWidth: Int, targetRect: Rect, screenHeight: Int) {
        val params = card?.layoutParams as? FrameLayout.LayoutParams
        if (params != null) {
            val before = Triple(params.width, params.leftMargin, params.topMargin)
            // 获取卡片实际高度（可能需要等待布局完成）
            val cardHeight = card?.measuredHeight ?: 0

            // 设置卡片左右边距
            val horizontalPadding = contextRef.get()?.let { DensityUtils.dp2px(it, 12.toFloat()) } ?: 0
            val cardMargin = contextRef.get()?.let { DensityUtils.dp2px(it, 8f) } ?: 0
            val arrowHeight = contextRef.get()?.let { DensityUtils.dp2px(it, 8f) } ?: 0

            params.width = screenWidth - horizontalPadding * 2
            params.leftMargin = horizontalPadding

            // 默认位置：目标下方
            var topMargin = targetRect.bottom + arrowHeight + cardMargin
            val spaceBelow = screenHeight - topMargin
            val spaceAbove = targetRect.top - cardMargin - arrowHeight

            // 检查下方空间是否足够
            if (cardHeight > spaceBelow && spaceAbove > cardHeight) {
                topMargin = targetRect.top - cardHeight - arrowHeight - cardMargin
                arrow?.rotation = 180f // 箭头转为朝下
                arrow?.visibility = View.VISIBLE
                placeArrowTop(targetRect.top - cardMargin - arrowHeight)
            } else if (cardHeight > spaceBelow && cardHeight > spaceAbove) {
                // When the card fits on neither side it is centred, and the arrow is hidden
                // because it could not point at the target.
                topMargin = (screenHeight - cardHeight) / 2 // 居中
                arrow?.visibility = View.GONE // 隐藏箭头
            } else {
                arrow?.rotation = 0f // 箭头朝上
                arrow?.visibility = View.VISIBLE
                placeArrowTop(targetRect.bottom + cardMargin)
            }

            // 限制卡片不超出屏幕
            topMargin = topMargin.coerceAtMost(screenHeight - cardHeight - cardMargin).coerceAtLeast(cardMargin)
            params.topMargin = topMargin
            // Reassigning the params triggers another layout, so it is done only when the width or
            // a margin changed; this stops repeated layout passes from looping.
            if (before != Triple(params.width, params.leftMargin, params.topMargin)) card?.layoutParams = params
        }
    }

    /**
     * Updates the arrow only when its top margin differs, for the same reason the card and arrow
     * params are compared before being reassigned.
     */
    private fun placeArrowTop(top: Int) {
        val arrowParams = arrow?.layoutParams as? FrameLayout.LayoutParams ?: return
        if (arrowParams.topMargin != top) {
            arrowParams.topMargin = top
            arrow?.layoutParams = arrowParams
        }
    }
}
