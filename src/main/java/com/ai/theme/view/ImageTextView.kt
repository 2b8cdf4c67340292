package com.ai.theme.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A bottom-tab item: its icon above its label. Selected state (setSelected) reaches the icon's
 * state list, so a selector drawable shows the chosen tab.
 */
class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    /** Marks the tab as the chosen one; the label is bold while selected. */
    fun setSelected(selected: Boolean, boldWhenSelected: Boolean) {
        isSelected = selected
        if (boldWhenSelected) {
            setTypeface(null, if (selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        }
    }

    fun setDrawable(@DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
    }
}
