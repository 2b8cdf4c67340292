/*
 * getItemOffsets reserves space px after every item but the last: below it in a vertical list, to
 * its right in a horizontal one. onDraw paints rectangles in exactly those reserved gaps. Both use
 * isVertical and isLast, so the offsets and the painting agree on which items get a gap and where.
 */
package com.belvovia.common.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space px between the items of a linear list (none after the last), painted in color
 * unless color is 0 (transparent), the painted line inset by marginStart and marginEnd.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int marginStart;
    private final int space;
    private final int marginEnd;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpacesItemDecoration(int marginStart, int color, int space, int marginEnd) {
        this.marginStart = marginStart;
        this.space = space;
        this.marginEnd = marginEnd;
        paint.setColor(color);
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A layout manager that is not a LinearLayoutManager, or no layout manager at all, is
        // treated as vertical.
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A missing adapter or an unknown position (NO_POSITION) counts as last, so that item gets
        // no gap. For an empty adapter the last index is -1, so every position counts as last.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (isVertical(parent)) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets are still reserved when nothing is painted, so the gap remains as empty space.
        if (paint.getColor() == 0 || space <= 0) {
            return;
        }
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (vertical) {
                // Example: with parent width 400, no padding, and marginStart and marginEnd of 16,
                // the line runs from x 16 to 384 and from the child's bottom down space px.
                c.drawRect(parent.getPaddingLeft() + marginStart, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - marginEnd, child.getBottom() + space, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop() + marginStart,
                        child.getRight() + space, parent.getHeight() - parent.getPaddingBottom() - marginEnd, paint);
            }
        }
    }
}
