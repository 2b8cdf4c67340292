/*
 * Stacks up to three adapter items as overlapping cards centred in the RecyclerView, each deeper
 * card drawn smaller and lower, and records every laid-out view with its scale and offset.
 * onLayoutChildren fills that record, and getListAnimators and getNextView read it, so they
 * reflect only the latest layout pass. The record runs back to front: index 0 is the deepest card
 * and the last entry is the one on top.
 */
package com.ai.addxsettings.ui.aiassistant.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxsettings.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextFormatKt;

public class CardLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Pairs a laid-out view with the scale and vertical offset applied to it, used as start and
     * target values for the advance animation.
     */
    class CardItem {
        View view;
        float scale;
        int translationY;

        public CardItem(View view, float scale, int translationY) {
            this.view = view;
            this.scale = scale;
            this.translationY = translationY;
        }
    }

    /**
     * Filled back to front by onLayoutChildren; never holds more than three entries.
     */
    private ArrayList<CardItem> cardItems = new ArrayList<>();

    public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper helper) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass rebuilds the stack from scratch, so attached views are scrapped and the
        // record cleared before anything is added.
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();
        cardItems.clear();
        if (itemCount >= 3) {
            // Walks positions 2, 1, 0 so position 0 is added last and drawn above the others;
            // items past the third are never laid out.
            for (int i = 2; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                if (i == 2) {
                    view.setBackgroundResource(R.drawable.bg_fill_9f9f9f_corners_8);
                } else if (i == 1) {
                    view.setBackgroundResource(R.drawable.bg_fill_b6b6b6_corners_8);
                } else {
                    view.setBackgroundResource(R.drawable.bg_fill_white_corners_8);
                }
                addView(view);
                measureChildWithMargins(view, 0, 0);
                // Free space around the child, halved on each side to centre it: a 1080 wide
                // parent and a 900 wide card give left 90 and right 990.
                int width = getWidth() - getDecoratedMeasuredWidth(view);
                int height = getHeight() - getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, width / 2, height / 2,
                        width / 2 + getDecoratedMeasuredWidth(view),
                        height / 2 + getDecoratedMeasuredHeight(view));
                // Depth shrink: position 0 stays at 1.0, position 1 becomes 0.9, position 2
                // becomes 0.8.
                float scale = 1 - 0.1f * i;
                view.setScaleX(scale);
                view.setScaleY(scale);
                // Offset grows with depth so back cards peek out below; a 280 pixel tall card gets
                // 0, 20 and 40 for positions 0, 1 and 2, with integer division truncating.
                int translationY = view.getMeasuredHeight() * i / 14;
                view.setTranslationY(translationY);
                cardItems.add(new CardItem(view, scale, translationY));
            }
        } else {
            // With fewer than three items the same layout runs from the last position down; an
            // empty adapter adds nothing and leaves the record empty.
            for (int i = itemCount - 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                if (i == 1) {
                    view.setBackgroundResource(R.drawable.bg_fill_b6b6b6_corners_8);
                } else {
                    view.setBackgroundResource(R.drawable.bg_fill_white_corners_8);
                }
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int width = getWidth() - getDecoratedMeasuredWidth(view);
                int height = getHeight() - getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, width / 2, height / 2,
                        width / 2 + getDecoratedMeasuredWidth(view),
                        height / 2 + getDecoratedMeasuredHeight(view));
                float scale = 1 - 0.1f * i;
                view.setScaleX(scale);
                view.setScaleY(scale);
                int translationY = view.getMeasuredHeight() * i / 14;
                view.setTranslationY(translationY);
                cardItems.add(new CardItem(view, scale, translationY));
            }
        }
    }

    /**
     * Moves each card behind the front one into the slot just ahead of it, taking target
     * translation and scale from the next record entry. With three cards entry 0 goes from 0.8 to
     * 0.9 and entry 1 from 0.9 to 1.0; with two only entry 0 moves. The front card gets no
     * animator, and fewer than two cards gives an empty list.
     */
    public List<Animator> getListAnimators() {
        List<Animator> listAnimators = new ArrayList<>();
        int size = cardItems.size();
        LogUtils.d("d", new Object[]{TextFormatKt.concatTwo(size, "carMarkLabelArrayList----------getListAnimators--size:")});
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                if (i == 0 && (size == 2 || size == 3)) {
                    listAnimators.add(ObjectAnimator.ofFloat(cardItems.get(i).view, "translationY", cardItems.get(i).translationY, cardItems.get(1).translationY));
                    listAnimators.add(ObjectAnimator.ofFloat(cardItems.get(i).view, "scaleX", cardItems.get(i).scale, cardItems.get(1).scale));
                    listAnimators.add(ObjectAnimator.ofFloat(cardItems.get(i).view, "scaleY", cardItems.get(i).scale, cardItems.get(1).scale));
                } else if (i == 1 && size == 3) {
                    listAnimators.add(ObjectAnimator.ofFloat(cardItems.get(i).view, "translationY", cardItems.get(i).translationY, cardItems.get(2).translationY));
                    listAnimators.add(ObjectAnimator.ofFloat(cardItems.get(i).view, "scaleX", cardItems.get(i).scale, cardItems.get(2).scale));
                    listAnimators.add(ObjectAnimator.ofFloat(cardItems.get(i).view, "scaleY", cardItems.get(i).scale, cardItems.get(2).scale));
                }
            }
        }
        return listAnimators;
    }

    /**
     * Returns the view at adapter position 1, the card just behind the top one: record index 1
     * with three cards, index 0 with two, null with fewer.
     */
    public View getNextView() {
        View view = null;
        if (cardItems.size() > 2) {
            view = cardItems.get(1).view;
        } else if (cardItems.size() == 2) {
            view = cardItems.get(0).view;
        }
        return view;
    }
}
