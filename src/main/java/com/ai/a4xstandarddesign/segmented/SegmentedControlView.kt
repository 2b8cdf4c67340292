/*
 * Draws a rounded box split into equal segments and fills the selected one with a white rounded
 * rectangle. Only finger lifts are turned into selections. The measured width grows with the
 * number of items, while drawing and hit-testing both split the current width evenly. The selected
 * index survives state saving, and replacing the item list keeps it within range.
 */
package com.ai.a4xstandarddesign.segmented

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.list.ListItem

/**
 * A row of equal segments, one per item; one is selected. Tapping a segment selects it and calls
 * the item listener (with the item) and the position listener (with its index). A tap on the
 * selected segment is reported again only when isAllowReselect is set.
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * In-place changes to this list do not run the setter, so nothing is relaid out. addItems
     * therefore assigns a new list.
     */
    var items: MutableList<ListItem> = mutableListOf()
        set(value) {
            field = value
            // For example, selectedItem 3 with a new two-item list falls back to 0. An empty list
            // also leaves 0.
            if (selectedItem >= value.size) selectedItem = 0
            requestLayout()
            invalidate()
        }

    /** The index of the selected segment. */
    var selectedItem: Int = 0
        private set

    var isAllowReselect: Boolean = false

    private var itemClickListener: ((ListItem) -> Unit)? = null

    /** Told the index of the tapped segment. */
    var onSegItemClickListener: ((Int) -> Unit)? = null
        /**
         * The JVM names are changed so Java sees getOnSegPositionClickListener and
         * setOnSegPositionClickListener. Otherwise the generated setter would clash with
         * setOnSegItemClickListener below, since both take a Function1 after erasure.
         */
        @JvmName("getOnSegPositionClickListener") get
        @JvmName("setOnSegPositionClickListener") set

    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFEDEEF0") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF1F1F1F")
        // scaledDensity makes this 14sp, following the user's font scale.
        textSize = 14 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    fun addItems(newItems: List<ListItem>) {
        items = (items + newItems).toMutableList()
    }

    fun setOnSegItemClickListener(listener: (ListItem) -> Unit) {
        itemClickListener = listener
    }

    /**
     * An out-of-range index is ignored, and no listener is called.
     */
    fun setSelectedItem(index: Int) {
        if (index < 0 || index >= items.size) return
        selectedItem = index
        invalidate()
    }

    /**
     * Asks for 36dp of height and 96dp per segment, counting at least one segment. With density 2
     * and three items the wanted width is 576px, and resolveSize then caps it to an AT_MOST limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (36 * density).toInt()
        val height = resolveSize(wanted, heightMeasureSpec)
        val width = resolveSize((items.size.coerceAtLeast(1) * 96 * density).toInt(), widthMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val radius = 8 * density
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, boxPaint)
        // With a width of 300 and three items each segment is 100 wide. Selected index 1 then
        // fills from 100+inset to 200-inset.
        val segment = width.toFloat() / items.size
        val inset = 2 * density
        rect.set(selectedItem * segment + inset, inset, (selectedItem + 1) * segment - inset, height - inset)
        canvas.drawRoundRect(rect, radius, radius, selectedPaint)
        // ascent is negative, so this centers the text's glyph box vertically on the view.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        items.forEachIndexed { i, item ->
            val center = i * segment + segment / 2f
            val name = item.name ?: ""
            canvas.drawText(name, center, baseline, textPaint)
            if (item.trailingIconRes != 0) {
                // A missing drawable skips only this icon. The return goes on to the next item.
                val icon = ContextCompat.getDrawable(context, item.trailingIconRes) ?: return@forEachIndexed
                val size = (12 * density).toInt()
                // The icon starts 4dp right of the centered text's right edge.
                val left = (center + textPaint.measureText(name) / 2f + 4 * density).toInt()
                val top = (height - size) / 2
                icon.setBounds(left, top, left + size, top + size)
                icon.draw(canvas)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Not consuming the down event here means no later ACTION_UP arrives.
        if (items.isEmpty() || !isEnabled) return false
        if (event.action == MotionEvent.ACTION_UP) {
            // x can lie outside the view when the finger lifts after dragging off. With width 300
            // and three items, x=250 gives 2, x=-5 gives 0, and x=320 gives 3, which is clamped to
            // 2.
            val index = (event.x / (width.toFloat() / items.size)).toInt().coerceIn(0, items.size - 1)
            if (index != selectedItem || isAllowReselect) {
                // Selection is set before the listeners run, so they already see the new
                // selectedItem.
                setSelectedItem(index)
                itemClickListener?.invoke(items[index])
                onSegItemClickListener?.invoke(index)
            }
            // Runs on every lift, even when the selection was not changed or reported.
            performClick()
        }
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the later
        // ACTION_UP.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onSaveInstanceState(): Parcelable? {
        val state = SelectedItemState(super.onSaveInstanceState())
        state.selectedItem = selectedItem
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SelectedItemState) {
            super.onRestoreInstanceState(state.superState)
            selectedItem = state.selectedItem
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
