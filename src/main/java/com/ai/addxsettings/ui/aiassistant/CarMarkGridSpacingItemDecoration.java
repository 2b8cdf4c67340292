/*
 * Sets each RecyclerView grid cell's offsets so that gaps between columns are equal, with or
 * without an outer margin. The left and right shares come from the column index, so neighbouring
 * cells' insets add up to the full spacing.
 */
package com.ai.addxsettings.ui.aiassistant;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局间隔
 */
public class CarMarkGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;// 跨度
    private int spacing; // 间距
    private boolean includeEdge; // 边缘

    public CarMarkGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

        // One is subtracted, so adapter position 1 becomes grid index 0. Adapter position 0 gives
        // -1, and Java's remainder then gives column -1.
        int position = parent.getChildAdapterPosition(view) - 1;// item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 30, 20, 10 and
            // right 10, 20, 30, so inner gaps and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top inset, and every row gets a bottom inset, so rows are
            // separated by exactly one spacing.
            if (position < spanCount) {
                outRect.top = spacing; // item top
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Example with spanCount 3 and spacing 30: left is 0, 10, 20 and right is 20, 10, 0,
            // so inner gaps are 30 and the outer edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row except the first gets a top inset, leaving no margin above the grid.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
