package com.ai.addxsettings.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A scrolling wheel of text items; the centred one is selected. Cyclic wheels wrap around from the
 * last item to the first.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(i: Int)
    }

    private var cyclic = false

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setItems(items: List<String>, selected: Int) {
        displayedValues = null
        minValue = 0
        maxValue = (items.size - 1).coerceAtLeast(0)
        if (items.isNotEmpty()) displayedValues = items.toTypedArray()
        value = selected.coerceIn(0, maxValue)
        wrapSelectorWheel = cyclic
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        wrapSelectorWheel = cyclic
    }

    fun getCurrentItem(): Int = value

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        setOnValueChangedListener { _, _, newVal -> listener?.onItemSelected(newVal) }
    }
}
