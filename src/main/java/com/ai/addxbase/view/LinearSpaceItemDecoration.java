/*
 * Adds gaps between the items of a RecyclerView laid out in one direction by setting per-item
 * offsets in getItemOffsets. Vertical lists get top and bottom offsets; any other orientation
 * value gets left and right ones. With includeEdge false only items after the first get a leading
 * gap; with it true every item gets the gap on both sides.
 */
package com.ai.addxbase.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只针对LinearLayoutManager 有效
 * 默认 includeEdge 为false.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;

    private final int spacing;

    private final boolean includeEdge;


    public LinearSpaceItemDecoration(int orientation, int spacing) {
        this(orientation, spacing,false);
    }

    public LinearSpaceItemDecoration(int orientation, int spacing, boolean includeEdge) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);

        // With no adapter or no items the offsets are left as they were passed in.
        if (parent.getAdapter() ==null || parent.getAdapter().getItemCount()==0) {
            // 不显示间隔
            return;
        }
        // Example with spacing 8: includeEdge false gives item 0 a top of 0 and later items a top
        // of 8, so 8px between rows and none at the ends; true puts 8 above and below each item,
        // so 16 between rows and 8 at each end.
        if (orientation == RecyclerView.VERTICAL) {
            // 垂直列表
            if (includeEdge) {
                // 顶部
                outRect.top = spacing;
                // 底部
                outRect.bottom = spacing;
            } else {
                // 顶部
                outRect.top = itemPosition == 0 ? 0 : spacing;
                // 底部
                outRect.bottom = 0;
            }
            // 左边
            outRect.left = 0;
            // 右边
            outRect.right = 0;
        } else {
            // 左边
            if (includeEdge) {
                outRect.left = spacing;
                // 右边
                outRect.right = spacing;
            } else {
                outRect.left = itemPosition == 0 ? 0 : spacing;
                outRect.right = 0;
            }
            // 顶部
            outRect.top = 0;
            // 底部
            outRect.bottom = 0;
        }
    }


}
