package ai.addx.engagement.internal.builders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal object BuilderPillStyle {

    /**
     * These are raw pixels, not dp, so they do not scale with display density.
     */
    const val DEFAULT_CORNER_RADIUS_PX: Float = 12f
    const val DEFAULT_BORDER_WIDTH_PX: Int = 1

    /**
     * A horizontal [LinearLayout] with its children centered and the given
     * padding.
     */
    fun makeHorizontalStack(
        context: Context,
        padLeftPx: Int,
        padTopPx: Int,
        padRightPx: Int,
        padBottomPx: Int,
    ): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(padLeftPx, padTopPx, padRightPx, padBottomPx)
    }

    /**
     * Applies pill-shaped chrome (rounded background with a border) on the
     * given [view]. Reuses an existing [GradientDrawable] when present so
     * subsequent recolors are cheap.
     */
    fun applyChrome(
        view: View,
        cornerRadius: Float = DEFAULT_CORNER_RADIUS_PX,
    ) {
        val existing = view.background as? GradientDrawable
        // A new drawable starts with a transparent fill and stroke, so nothing shows until
        // recolor.
        val drawable = existing ?: GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            setStroke(DEFAULT_BORDER_WIDTH_PX, Color.TRANSPARENT)
        }
        // Only the radius changes on a reused drawable; its fill and stroke are kept.
        drawable.cornerRadius = cornerRadius
        view.background = drawable
        // Children are clipped to the background's rounded outline.
        view.clipToOutline = true
    }

    /**
     * Updates the [GradientDrawable] background of an already-themed pill.
     * Does nothing when the view has no such background.
     */
    fun recolor(
        view: View,
        fillColor: Int?,
        borderColor: Int?,
    ) {
        // A view without a GradientDrawable background is left untouched, so applyChrome must come
        // first.
        val drawable = view.background as? GradientDrawable ?: return
        drawable.setColor(fillColor ?: Color.TRANSPARENT)
        drawable.setStroke(
            DEFAULT_BORDER_WIDTH_PX,
            borderColor ?: Color.TRANSPARENT,
        )
    }

    /**
     * Adds [child] to [stack] with a fixed leading gap. No gap is applied to
     * the first child, so call sites never need to branch on ordering.
     */
    fun addChildWithSpacing(stack: LinearLayout, child: View, gapPx: Int) {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // The gap is applied only when the stack already holds a child, as a left margin.
        if (stack.childCount > 0) lp.leftMargin = gapPx
        stack.addView(child, lp)
    }

}
