package com.ai.addxsettings.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.RectF
import android.util.Pair

/**
 * How TimeChooseView draws its week of sleep areas; each style (KBViewHolder, NormalViewHolder)
 * draws the parts, and the sizes below are the defaults a style may change.
 */
interface AreaViewHolder {
    fun setupCanvas(view: TimeChooseView, width: Int, height: Int)

    fun drawSleepArea(view: TimeChooseView, canvas: Canvas, rectList: ArrayList<Pair<Int, RectF>>, pair: Pair<Int, RectF>?)

    fun drawText(view: TimeChooseView, canvas: Canvas, width: Float, height: Float, timeList: ArrayList<String>)

    fun drawTimeLine(view: TimeChooseView, canvas: Canvas)

    fun drawTotalBackground(view: TimeChooseView, canvas: Canvas, width: Float, height: Float)

    fun getTimeWidth(): Float = dp(50f)

    fun getBgRadius(): Float = dp(8f)

    fun getTextSize(): Float = dp(10f)

    fun getDefaultRadius(): Float = dp(3f)

    fun getStrokeWidth(): Float = 2f

    /** 0 sleep area, 1 area click, 2 touch area, 3 time line and today, 4 border. */
    fun getColors(): IntArray = intArrayOf(0xFFBCC6E1.toInt(), 0x1a000000, 0x99FFFFFF.toInt(), 0xFF5AC4A7.toInt(), 0xFFDADBE0.toInt())

    fun getOutStrokeWidth(): Float = dp(1f)

    fun getTopContentHeight(): Float = dp(50f)

    fun getBottomPadding(): Float = dp(20f)

    fun getTopTextSize(): Float = dp(13f)

    fun getAreaClickColor(): Int = getColors()[1]

    private fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density + 0.5f
}
