/*
 * Draws a row of dots whose number and highlight come from count and current; setUpWidthViewPager
 * sets both, and the pager's page listener updates current. While autoScroll is set, a Runnable
 * that reposts itself moves the pager forward. stopAutoScroll, a new setup, or detaching from the
 * window ends that loop. Measuring and drawing use the same density-scaled sizes: n dots of 6dp
 * with 6dp gaps measure 12n-6 dp, which is exactly the span from the first dot's left edge to the
 * last dot's right edge when centres are 12dp apart.
 */
package com.base.resmodule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Dots under a banner ViewPager, one per page, the current one highlighted. A looping pager
 * (more pages than real ones) maps its position onto the real count; with autoScroll the pager
 * moves on by itself every few seconds until stopAutoScroll.
 */
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC8CCD3") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2F6FDE") }
    private var count = 0
    private var current = 0
    private var pager: ViewPager? = null
    private var autoScroll = false

    /**
     * Example: with 5 pages on item 4, (4+1)%5 wraps to item 0. The task reposts only while
     * autoScroll holds and there are at least two pages, so failing either check ends the loop.
     */
    private val scrollTask = object : Runnable {
        override fun run() {
            val vp = pager ?: return
            val pages = vp.adapter?.count ?: 0
            if (autoScroll && pages > 1) {
                vp.currentItem = (vp.currentItem + 1) % pages
                postDelayed(this, AUTO_SCROLL_MS)
            }
        }
    }

    /** Follows [viewPager] with [pageCount] dots (the pager's page count when not given). */
    @JvmOverloads
    fun setUpWidthViewPager(viewPager: ViewPager, pageCount: Int = viewPager.adapter?.count ?: 0, autoScroll: Boolean = false) {
        pager = viewPager
        count = pageCount
        // Taking the position modulo count maps a looping pager's position onto a real dot: with 3
        // dots, position 7 lights dot 1. The count > 0 test avoids dividing by zero.
        current = if (count > 0) viewPager.currentItem % count else 0
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = if (count > 0) position % count else 0
                invalidate()
            }
        })
        requestLayout()
        invalidate()
        // Stopping first removes any task an earlier setup posted, so a repeated setup does not
        // leave two tasks advancing the pager.
        stopAutoScroll()
        this.autoScroll = autoScroll
        if (autoScroll) postDelayed(scrollTask, AUTO_SCROLL_MS)
    }

    fun stopAutoScroll() {
        autoScroll = false
        removeCallbacks(scrollTask)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dot = 6 * density
        val gap = 6 * density
        // Example: 4 dots at density 2 give 4*12 + 3*12 = 84 px. With no dots the gap count is
        // held at zero, so the width is 0.
        val width = (count * dot + (count - 1).coerceAtLeast(0) * gap).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dot.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One dot or none draws nothing, although onMeasure still reserves room for a single dot.
        if (count <= 1) return
        val radius = 3 * density
        val step = 12 * density
        // Centres the row: start is half the width left over after the span between the first and
        // last dot centres.
        val start = (width - ((count - 1) * step)) / 2f
        for (i in 0 until count) {
            canvas.drawCircle(start + i * step, height / 2f, radius, if (i == current) selectedPaint else normalPaint)
        }
    }

    companion object {
        private const val AUTO_SCROLL_MS = 3000L
    }
}
