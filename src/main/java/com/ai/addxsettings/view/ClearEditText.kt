/*
 * An edit text whose end compound drawable is a clear icon, present only while the field holds
 * text. A touch released over that icon empties the field instead of reaching the normal touch
 * handling.
 */
package com.ai.addxsettings.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Text field with a clear button at its end, shown while it holds text; a tap on it empties the
 * field.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative uses the drawable's existing
     * bounds, and without them the icon would not show.
     */
    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        val icons = compoundDrawablesRelative
        // Indexes 0, 1 and 3 are start, top and bottom, and they are kept. Only the end slot
        // changes, so text set from XML shows the icon at once.
        setCompoundDrawablesRelative(icons[0], icons[1], if (text.isNullOrEmpty()) null else clearIcon, icons[3])
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val icons = compoundDrawablesRelative
        setCompoundDrawablesRelative(icons[0], icons[1], if (text.isNullOrEmpty()) null else clearIcon, icons[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // Only ACTION_UP is checked. For example, with width 500, paddingEnd 20 and an icon 48
        // wide, a release at x ≥ 432 clears the field. In RTL the icon sits at the left, so the
        // test measures from paddingStart.
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x <= paddingStart + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width()
            if (onIcon) {
                // Clearing fires onTextChanged, which removes the icon again.
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
