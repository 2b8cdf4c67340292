/*
 * Draws a translucent dark layer over this view's whole area and cuts a rounded, fully transparent
 * hole wherever each given view is visible, so those views show through the dim. Each hole is the
 * view's visible rectangle in root coordinates, shifted by this view's own position in the window.
 */
package com.ai.a4xstandarddesign.feature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import com.belvovia.common.utils.DensityUtils

class MaskView(
    context: Context,
    private val views: List<View>,
    private val cornerRadius: Int = 0
) : View(context) {
    private val clearPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val dimPaint = Paint().apply {
        color = Color.parseColor("#BF000000")
    }

    init {
        // Uses a software layer so the CLEAR paint erases this view's own pixels to transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        views.forEach {
            val child = Rect()
            it.getGlobalVisibleRect(child)
            val location = IntArray(2)
            this.getLocationInWindow(location)
            // Moves the rectangle into this view's coordinates; for example, a target at (100,
            // 300) with this view at (0, 80) gives a hole at (100, 220).
            child.offset(-location[0], -location[1])
            val rf = RectF(child)
            // The corner radius is given in dp and converted to pixels for both axes.
            canvas.drawRoundRect(
                rf,
                DensityUtils.dp2px(context, cornerRadius.toFloat()).toFloat(),
                DensityUtils.dp2px(context, cornerRadius.toFloat()).toFloat(),
                clearPaint
            )
        }

    }

}
