/*
 * Controls how ItemTouchHelper handles the card stack. Left and right swipes are allowed only when
 * the RecyclerView uses CardLayoutManager, and items can never be dragged. Because swiping on
 * touch is turned off, a swipe starts only through ItemTouchHelper.startSwipe. During a swipe,
 * onChildDraw tilts the card by up to 15 degrees, enlarges and lifts the cards behind it in
 * proportion, and reports the ratio to an optional SwipeListener. When a swipe completes, onSwiped
 * removes the item from the shared list, refreshes the adapter, and tells the listener which item
 * was removed and, when none are left, that the list is clear.
 */
package com.ai.addxsettings.ui.aiassistant.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SwipeListener;

import java.util.List;
import java.util.Objects;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    /**
     * onSwiped removes items from this list directly, so it must be the adapter's backing list for
     * positions to match.
     */
    private List<T> items;
    /**
     * Optional; every use checks for null first.
     */
    private SwipeListener<T> swipeListener;

    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> items) {
        this.adapter = Objects.requireNonNull(adapter);
        this.items = Objects.requireNonNull(items);
    }

    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> items, SwipeListener<T> listener) {
        this.adapter = Objects.requireNonNull(adapter);
        this.items = Objects.requireNonNull(items);
        this.swipeListener = listener;
    }

    /**
     * Returning false means touching an item never starts a swipe by itself.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Removes the tilt that onChildDraw applied, since the view can be reused for another
        // card.
        viewHolder.itemView.setRotation(0);
    }

    /**
     * Reordering is disabled, and getMovementFlags also sets no drag flags.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = recyclerView.getLayoutManager() instanceof CardLayoutManager ? (ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int ActionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, ActionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        // Only swipes reshape the stack. For example, a 1000 px wide list with threshold 0.5 turns
        // a dX of 250 into a ratio of 0.5 and 7.5 degrees of tilt, while a dX of 750 is clipped to
        // 1 and 15 degrees.
        if (ActionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // ItemTouchHelper#getSwipeThreshold://一个滑动到删除的阀值，默认是 .5f -> 0 ~ 1
            float ratio = dX / ((float) recyclerView.getWidth() * getSwipeThreshold(viewHolder));
            // 将比例限制在 -1 ~ 1
            if (ratio > 1) {
                ratio = 1;
            } else if (ratio < -1) {
                ratio = -1;
            }
            itemView.setRotation(ratio * 15);
            // RecyclerView.getChildCount 获取的是当前显示了几个 item，而非总数
            int childCount = recyclerView.getChildCount();
            // 根据滑动比例放大并上移后面的卡片
            if (childCount > 3) {
                // With more than three children, index 0 is skipped as well. In both branches the
                // last child, whose depth t would be 0, is left unchanged.
                for (int index = 1; index < childCount - 1; index++) {
                    View childAt = recyclerView.getChildAt(index);
                    // t is the depth below the last child. With four children, index 1 has t 2, so
                    // its scale goes from 0.8 at rest to 0.9 at a full swipe and its downward
                    // offset falls from 2 to 1 fourteenths of the swiped card's height.
                    float t = (childCount - index - 1);
                    float s = 1 - t * 0.1f;
                    childAt.setScaleX(s + Math.abs(ratio) * 0.1f);
                    childAt.setScaleY(s + Math.abs(ratio) * 0.1f);
                    childAt.setTranslationY((t - Math.abs(ratio)) * itemView.getMeasuredHeight() / 14);
                }
            } else {
                // With three or fewer children, every child from index 0 up to the one before last
                // is adjusted the same way.
                for (int index = 0; index < childCount - 1; index++) {
                    View childAt = recyclerView.getChildAt(index);
                    float t = (childCount - index - 1);
                    float s = 1 - t * 0.1f;
                    childAt.setScaleX(s + Math.abs(ratio) * 0.1f);
                    childAt.setScaleY(s + Math.abs(ratio) * 0.1f);
                    childAt.setTranslationY((t - Math.abs(ratio)) * itemView.getMeasuredHeight() / 14);
                }
            }
            if (swipeListener != null) {
                // The direction code is 4 for a negative ratio and 8 for a positive one, matching
                // ItemTouchHelper.LEFT and RIGHT, and 1 when the offset is zero.
                if (ratio != 0) {
                    swipeListener.onSwiping(viewHolder, ratio, ratio < 0 ? 4 : 8);
                } else {
                    swipeListener.onSwiping(viewHolder, ratio, 1);
                }
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Detaches any touch listener from the swiped view before its item is removed.
        viewHolder.itemView.setOnTouchListener(null);
        int layoutPosition = viewHolder.getLayoutPosition();
        // The layout position selects the item to remove, and notifyDataSetChanged then rebinds
        // every card.
        T remove = items.remove(layoutPosition);
        adapter.notifyDataSetChanged();
        // A left swipe is reported as 1 and any other direction as 4.
        if (swipeListener != null)
            swipeListener.onSwiped(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
        // Once the adapter reports no items, the listener is also told the list is clear.
        if (adapter.getItemCount() == 0 && swipeListener != null) {
            swipeListener.onSwipedClear();
        }
    }

    /**
     * Sets or replaces the listener; passing null stops all callbacks.
     */
    public void setOnSwipedListener(SwipeListener<T> listener) {
        this.swipeListener = listener;

    }


}
