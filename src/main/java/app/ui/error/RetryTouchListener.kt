/*
 * Detects a tap on a TextView's end compound drawable. It checks where the finger lifts against a
 * box built from the view size, end padding and drawable bounds, and calls the retry listener on a
 * hit.
 */
package app.ui.error

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class RetryTouchListener(
    @JvmField val retryDrawable: Drawable,
    @JvmField val textView: TextView,
    @JvmField val onRetryClick: View.OnClickListener,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawableBounds = retryDrawable.bounds
            val clickX = event.x.toInt()
            val clickY = event.y.toInt()

            // Hit area: the drawable at the end edge, vertically centered, extended by 16dp above and below
            val textLeft: Int
            val textWidth: Int
            val isRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            if (isRtl) {
                textLeft = textView.paddingEnd
                textWidth = drawableBounds.width()
            } else {
                textWidth = drawableBounds.width()
                // In left-to-right layout, with width 300, end padding 10 and a 24-wide drawable,
                // the box starts at 266, so x must fall in 266..290.
                textLeft = textView.width - textView.paddingEnd - textWidth
            }
            // With height 48, drawable 24 and density 2, textTop is 12 and the box spans y from
            // -20 to 68.
            val textTop = (textView.height - drawableBounds.height()) / 2
            val clickableMargin = 16
            val clickableTop = textTop - (clickableMargin * textView.context.resources.displayMetrics.density).toInt()
            val clickableHeight = drawableBounds.height() + (clickableMargin * textView.context.resources.displayMetrics.density).toInt()
            val clickableBottom = textTop + clickableHeight

            if (clickX >= textLeft && clickX <= textLeft + textWidth &&
                clickY >= clickableTop && clickY <= clickableBottom
            ) {
                onRetryClick.onClick(textView)
                return true
            }
        }
        // Misses and other actions return false, so the view's own touch handling, such as the FAQ
        // link span, still gets the event.
        return false
    }
}
