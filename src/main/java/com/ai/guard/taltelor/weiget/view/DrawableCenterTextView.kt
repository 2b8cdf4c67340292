/*
 * Centres a left compound drawable and the text as one block by shifting the canvas before normal
 * TextView drawing runs.
 */
package com.ai.guard.taltelor.weiget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
class DrawableCenterTextView : TextView {
    override fun onDraw(canvas: Canvas) {
        val compoundDrawables = this.compoundDrawables
        // Index 0 is the left drawable; with none set, the canvas is not shifted.
        val drawableLeft = compoundDrawables[0]
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            val drawableWidth = drawableLeft.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + compoundDrawablePadding
            // Shifts all later drawing right by half the leftover width: width 300, text 100,
            // drawable 24, padding 8 gives a body of 132 and a shift of 84.
            canvas.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }
}
