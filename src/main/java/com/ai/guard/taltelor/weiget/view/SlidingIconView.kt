/*
 * A floating icon that the user can drag up and down inside its parent, and that reports a plain
 * tap through a single replaceable listener. The gesture state lives in isDragging, touchDownRawY
 * and lastRawY and is carried across the events of one touch sequence. ACTION_DOWN records the
 * start position. ACTION_MOVE turns into a drag once the distance from that start passes a slop,
 * then shifts the view, clamped to the parent's height. ACTION_UP without a drag fires the click.
 */
package com.ai.guard.taltelor.weiget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.R
import kotlin.math.abs

class SlidingIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var isDragging = false
    private var touchDownRawY = 0f
    private var lastRawY = 0f
    /**
     * The drag threshold is stored in pixels, converted from 10dp once at construction.
     */
    private var touchSlop = DensityUtils.dp2px(10f)
    private var iconClickListener: (() -> Unit)? = null

    init {
        // 添加 ImageView 作为图标
        val imageView = ImageView(context).apply {
            layoutParams = LayoutParams(DensityUtils.dp2px(60f), DensityUtils.dp2px(62f))
                .apply { addRule(CENTER_IN_PARENT) }
            setImageResource(R.mipmap.ai_bot_icon)
            contentDescription = "AI Bot"
            scaleType = ImageView.ScaleType.FIT_XY
        }
        addView(imageView)

        // 设置可点击和可聚焦
        isClickable = true
        isFocusable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        LogUtils.d(TAG, "onTouchEvent: action=${event.action}")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d(TAG, "ACTION_DOWN")
                isDragging = false
                lastRawY = event.rawY
                touchDownRawY = event.rawY
                return true // 返回 true 以确保处理后续事件
            }

            MotionEvent.ACTION_MOVE -> {
                // This is the step since the previous event, not since the down point.
                val deltaY = event.rawY - lastRawY
                // 检查是否超过滑动阈值
                if (!isDragging && abs(event.rawY - touchDownRawY) > touchSlop) {
                    LogUtils.d(TAG, "Start dragging")
                    isDragging = true
                    // This keeps an intercepting parent, such as a scroll container, from taking
                    // the remaining moves of this drag.
                    parent?.requestDisallowInterceptTouchEvent(true) // 请求父视图不拦截触摸事件
                }

                if (isDragging) {
                    // 更新 Y 坐标
                    val newY = y + deltaY
                    // A parent that is not a View gives 0 here.
                    val parentHeight = if (parent is View) (parent as View).height else 0
                    // 限制拖动范围
                    val coercedY = newY.coerceIn(0f, (parentHeight - height).toFloat())
                    y = coercedY
                    LogUtils.d(TAG, "Moving to Y: $coercedY")
                }
                // This is updated even before dragging starts, so the movement inside the slop is
                // never applied. The icon moves only by the steps after the threshold is crossed.
                lastRawY = event.rawY
                return true // 返回 true 以确保处理后续事件
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                LogUtils.d(TAG, "ACTION_UP, isDragging=$isDragging")
                // 恢复父视图的事件处理
                parent?.requestDisallowInterceptTouchEvent(false)

                // A release with no drag in this gesture means a click. Because every action here
                // returns true, super.onTouchEvent is not reached for them.
                if (!isDragging && event.action == MotionEvent.ACTION_UP) {
                    LogUtils.d(TAG, "Triggering click event")
                    iconClickListener?.invoke()
                }
                isDragging = false
                return true // 返回 true 以确保处理后续事件
            }
        }
        // Other actions, such as extra pointers, fall through to the default RelativeLayout
        // handling.
        return super.onTouchEvent(event)
    }

    fun setOnIconClickListener(listener: () -> Unit) {
        iconClickListener = listener
    }

    companion object {
        const val TAG = "SlidingIconView"
    }
}
