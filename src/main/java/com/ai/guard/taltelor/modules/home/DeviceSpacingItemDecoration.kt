/*
 * Sets the spacing around each cell of a RecyclerView backed by a DeviceAdapter. Cells in a
 * section get side gaps that depend on their column and top gaps that depend on their row.
 * GridSpanItem rows get no offsets, other rows get only a top gap, and the last item also gets the
 * bottom edge.
 */
package com.ai.guard.taltelor.modules.home

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DeviceSpacingItemDecoration(
    private val edgeSpacing: Rect = Rect(),
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val spanCount: Int,
    private val edgeRowCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any other adapter leaves the offsets untouched.
        val adapter = parent.adapter as? DeviceAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        when (val item = adapter.getItem(position)) {
            is SectionDeviceItem -> {
                val isLeftColumn = item.positionInSection % spanCount == 0
                val isRightColumn = item.positionInSection % spanCount == spanCount - 1
                // Inner sides take half the horizontal gap, so two neighbours add up to one full
                // gap. For example, with spanCount 3, positionInSection 4 is in the middle column
                // and gets half a gap on both sides.
                outRect.left = if (isLeftColumn) edgeSpacing.left else horizontalSpacing / 2
                outRect.right = if (isRightColumn) edgeSpacing.right else horizontalSpacing / 2
                val firstRow = item.positionInSection < spanCount
                // Only the first row of the first section touches the top edge
                outRect.top = when {
                    firstRow && item.sectionIndex == 0 -> edgeSpacing.top
                    firstRow -> verticalSpacing
                    else -> horizontalSpacing
                }
            }

            is GridSpanItem -> Unit
            else -> {
                outRect.top = if (position < edgeRowCount) edgeSpacing.top else verticalSpacing
            }
        }
        if (position == adapter.itemCount - 1) {
            outRect.bottom = edgeSpacing.bottom
        }
    }
}
