package com.ai.addxsettings.view.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A list row whose content (first child) slides left under the finger to show the menu (second
 * child, laid at the right edge). Released past half the menu width it stays open, else it closes.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startOffset = 0f
    private var dragging = false

    private val menuWidth: Int get() = if (childCount > 1) getChildAt(1).width else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val menu = getChildAt(1)
            menu.layout(width - menu.measuredWidth, 0, width, menu.measuredHeight)
        }
    }

    init {
        isChildrenDrawingOrderEnabled = true
    }

    // The menu is drawn first, so the content covers it until slid aside.
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int =
        if (childCount > 1 && drawingPosition < 2) 1 - drawingPosition else drawingPosition

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startOffset = content()?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = content() ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startOffset = content.translationX
            }
            MotionEvent.ACTION_MOVE -> content.translationX =
                (startOffset + ev.x - downX).coerceIn(-menuWidth.toFloat(), 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = -content.translationX > menuWidth / 2f
                content.animate().translationX(if (open) -menuWidth.toFloat() else 0f).setDuration(150).start()
                dragging = false
            }
        }
        return true
    }

    /** Closes the menu at once, as when the row is rebound to other data. */
    fun resetStatus() {
        content()?.apply {
            animate().cancel()
            translationX = 0f
        }
    }

    private fun content() = if (childCount > 0) getChildAt(0) else null
}
