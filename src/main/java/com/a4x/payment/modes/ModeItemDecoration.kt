/*
 * Gives grid items outer margins at the row ends and half-gaps between columns, both chosen by
 * column. It adds top spacing from the second row on and bottom spacing to the items after the
 * last full row. The column is position modulo spanCount, which assumes every item takes one span.
 */
package com.a4x.payment.modes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.payment.R

/**
 * 场景模式项间距装饰类
 */
class ModeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, 
        view: View, 
        parent: RecyclerView, 
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        // A layout manager that is not a GridLayoutManager is treated as three columns.
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 3
        
        // 基础边距和间距的定义
        val edgeMargin = parent.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        val spacing = parent.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        
        // With spanCount 3, position 4 gives column 1, a middle column, so it gets spacing/2 on
        // both sides.
        val column = position % spanCount
        
        // 设置水平边距
        when (column) {
            0 -> {
                // 第一列：左边设置边距，右边设置一半间距
                outRect.left = edgeMargin
                outRect.right = spacing / 2
            }
            // With spanCount 1, column 0 also equals spanCount - 1, but the first branch wins, so
            // the item gets edgeMargin on the left and spacing/2 on the right.
            spanCount - 1 -> {
                // 最后一列：左边设置一半间距，右边设置边距
                outRect.left = spacing / 2
                outRect.right = edgeMargin
            }
            else -> {
                // 中间列：设置左右间距
                outRect.right = spacing / 2
                outRect.left = spacing / 2
            }
        }
        
        // 设置垂直边距
        // 如果不是第一行，设置顶部间距
        if (position >= spanCount) {
            outRect.top = spacing
        }
        
        // 从最后一个整行之后的项开始，设置底部间距
        val itemCount = state.itemCount
        // With 7 items and 3 columns this is 7 - 1 = 6, so only position 6 gets bottom spacing.
        // With 6 items it is 6, and no position reaches it.
        val lastRowFirstItemPosition = itemCount - (itemCount % spanCount)
        if (position >= lastRowFirstItemPosition) {
            outRect.bottom = spacing
        }
    }
}
