/*
 * Draws an optional drawable after each item of a RecyclerView and reserves the same space for it:
 * below items in VERTICAL orientation, to their right otherwise. getItemOffsets adds the
 * drawable's intrinsic size to each item's bounds, and onDraw paints the drawable inside that
 * extra space. Both ask hasDividerAfter, so leaving out the last divider changes spacing and
 * drawing alike. With no drawable set, nothing is reserved or drawn.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows (or columns) of a list; the divider after the last
 * item can be left out.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private Drawable divider;
    /**
     * Defaults to true, so every item, the last included, gets a divider.
     */
    private boolean showLast = true;

    public MyDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        this.divider = drawable;
    }

    public void setShowLast(boolean showLast) {
        this.showLast = showLast;
    }

    private boolean hasDividerAfter(View child, RecyclerView parent) {
        if (showLast) {
            return true;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // With 5 items, positions 0 to 3 get a divider and position 4 does not; with no adapter or
        // an unknown position the divider is kept.
        return adapter == null || position == RecyclerView.NO_POSITION || position < adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        Rect bounds = new Rect();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerAfter(child, parent)) {
                continue;
            }
            // These bounds include the decoration offsets and margins, so their bottom or right
            // edge is the end of the reserved gap.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == DividerItemDecoration.VERTICAL) {
                // The item's translation is added, so the divider moves with the item during
                // animations.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // Spans the padded width and ends at the gap's bottom edge: a bottom of 300 with a
                // 2 px drawable gives 298 to 300.
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (divider == null || !hasDividerAfter(view, parent)) {
            // Zero offsets leave no gap where no divider is drawn.
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
