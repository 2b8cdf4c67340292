/*
 * Recolours backgrounds given either a single colour Int or a Pair of two colour Ints for a
 * gradient. A null colour, or a view background that is neither a GradientDrawable nor a
 * StateListDrawable, leaves the view unchanged.
 */
package view.background

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import kotlin.Pair

fun View.changeBackgroundColor(corner: Float, color: Any?) {
    color?.let {
        val background = this.background
        // An existing GradientDrawable is recoloured in place and keeps its shape, so the corner
        // argument is not used on this path.
        if (background is GradientDrawable) {
            (color as? Int)?.run { background.setColor(this) }
            (color as? Pair<*, *>)?.run {
                // A Pair whose parts are not Ints throws ClassCastException here, and likewise in
                // the state-list branch.
                background.colors = intArrayOf(first as Int, second as Int)
            }
            this.background = background
        } else if (background is StateListDrawable) {
            // The state list is replaced by a new one whose normal and pressed drawables share the
            // same colours, orientation and corner radius.
            val normal = GradientDrawable()
            val pressed = GradientDrawable()

            val cornerRadius = corner

            // 设置圆角
            normal.cornerRadius = cornerRadius
            pressed.cornerRadius = cornerRadius

            normal.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            pressed.orientation = GradientDrawable.Orientation.LEFT_RIGHT

            (color as? Int)?.run {
                normal.setColor(this)
                pressed.setColor(this)
            }
            (color as? Pair<*, *>)?.run {
                pressed.colors = intArrayOf(first as Int, second as Int)
                normal.colors = intArrayOf(first as Int, second as Int)
            }
            val stateListDrawable = StateListDrawable()
            // An empty state array matches every state.
            stateListDrawable.addState(IntArray(0), normal)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
            this.background = stateListDrawable
        }
    }
}


/**
 * Only an Int tints the drawable; any other value returns it unchanged, and the same instance is
 * always returned.
 */
fun Drawable.changeBackgroundColor(color: Any?): Drawable {
    val _this = this
    (color as? Int)?.run {
        _this.setTint(this)
    }
    return _this
}
