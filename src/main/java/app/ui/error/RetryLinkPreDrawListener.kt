/*
 * Turns a "please retry" label into a picture that sits at the end of a TextView. Before the
 * TextView draws, it builds a styled TextView off-screen, renders it into a bitmap and sets that
 * as the end compound drawable. It then hands the drawable to ErrorTextHelper.setupRetryClickable.
 * The shared flag records that this is done, so the next pre-draw pass only unregisters the
 * listener.
 */
package app.ui.error

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.app.payment.R
import com.ai.addxbase.GlobalSwap
import kotlin.jvm.internal.Ref

/**
 * 重试可点击链接的绘制监听器
 * 在TextView绘制前把重试链接渲染成图片，放到末尾的复合图片位置并设置为可点击
 */
class RetryLinkPreDrawListener internal constructor(
    val flag: Ref.BooleanRef,
    val textView: TextView,
    val context: Context,
    val clickListener: View.OnClickListener
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val flag = this.flag
        // The drawable is already in place, so the listener unregisters itself and lets drawing go
        // ahead.
        return if (flag.element) {
            textView.viewTreeObserver.removeOnPreDrawListener(this)
            true
        } else {
            textView.setOnTouchListener(null)
            // 100dp in pixels, which is the link's maximum width; for example, density 2.0 gives
            // 200px.
            val convertDpToPx = (context.resources.displayMetrics.density * 100.0f).toInt()
            val linkView = TextView(context)
            linkView.text = GlobalSwap.string(R.string.please_retry, context)
            linkView.setTextColor(-1008059)
            linkView.paintFlags = linkView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // textSize reads in pixels but the setter takes sp, so dividing by density converts it
            // back. For example, 28px at density 2.0 becomes 14, which matches the original when
            // font scale is 1.
            linkView.textSize = textView.textSize / context.resources.displayMetrics.density
            linkView.maxWidth = convertDpToPx
            linkView.gravity = Gravity.CENTER
            linkView.setPadding(8, 4, 8, 4)
            linkView.setOnClickListener(clickListener)
            linkView.background = null
            linkView.setTextIsSelectable(false)
            // The width is capped at the 100dp limit and the height is unbounded, so long text
            // wraps onto more lines.
            val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(convertDpToPx, View.MeasureSpec.AT_MOST)
            val makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            linkView.measure(makeMeasureSpec, makeMeasureSpec2)
            val measuredWidth = linkView.measuredWidth
            val measuredHeight = linkView.measuredHeight
            // A zero-sized measurement leaves no bitmap to make, so the else branch just
            // unregisters the listener.
            if (measuredWidth > 0 && measuredHeight > 0) {
                val createBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                // The view needs bounds before draw will render it into the bitmap canvas.
                linkView.layout(0, 0, measuredWidth, measuredHeight)
                linkView.draw(canvas)
                val bitmapDrawable = BitmapDrawable(context.resources, createBitmap)
                // setCompoundDrawablesRelative uses the drawable's own bounds, so they must be set
                // first.
                bitmapDrawable.setBounds(0, 0, measuredWidth, measuredHeight)
                val compoundDrawablesRelative = textView.compoundDrawablesRelative
                // Keeps the start, top and bottom drawables and replaces only the end slot.
                textView.setCompoundDrawablesRelative(
                    compoundDrawablesRelative[0],
                    compoundDrawablesRelative[1],
                    bitmapDrawable,
                    compoundDrawablesRelative[3]
                )
                textView.compoundDrawablePadding = (12 * context.resources.displayMetrics.density).toInt()
                // Set before the relayout so the next pre-draw pass removes the listener instead
                // of rendering again.
                flag.element = true
                textView.requestLayout()
                textView.invalidate()
                ErrorTextHelper.setupRetryClickable(textView, bitmapDrawable, clickListener)
                // Returning false cancels this frame, so the view draws again after the layout
                // that includes the new drawable.
                false
            } else {
                textView.viewTreeObserver.removeOnPreDrawListener(this)
                true
            }
        }
    }
}
