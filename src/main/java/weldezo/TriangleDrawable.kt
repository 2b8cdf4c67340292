/*
 * Draws a filled, upward-pointing triangle across the drawable's bounds in a fixed dark colour
 * with anti-aliasing; alpha and colour filter changes go to the shared paint.
 */
package weldezo

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class TriangleDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#212127")
        style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        val path = Path().apply {

            // Vertices come only from the bounds' width and height, measured from the canvas
            // origin: for 20x10 bounds they are (0,10), (10,0) and (20,10).
            moveTo(0f, bounds.height().toFloat())

            lineTo(bounds.width() / 2f, 0f)

            lineTo(bounds.width().toFloat(), bounds.height().toFloat())

            close()
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reports TRANSLUCENT because the area outside the triangle stays unpainted.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
