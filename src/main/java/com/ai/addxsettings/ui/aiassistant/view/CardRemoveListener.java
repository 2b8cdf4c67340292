/*
 * Removes a card's data item once its removal animation ends and restores the animated view's
 * alpha, scale and stored translation. It then refreshes the adapter while items remain, or calls
 * clear on the card's listener when the list empties.
 */
package com.ai.addxsettings.ui.aiassistant.view;

import android.animation.Animator;

final class CardRemoveListener implements Animator.AnimatorListener {
    /**
     * 要删除的卡片布局
     */
    final CarMarkCard card;
    /**
     * 数据元素索引
     */
    final int position;
    /**
     * 动画前卡片view
     */
    final CarMarkCard.CardAdapter.CardViewHolder viewHolder;
    /**
     * Resting vertical offset put back on the view after the animation, so the reused view drops
     * the animated end value.
     */
    final int translationY;

    CardRemoveListener(CarMarkCard card, int position, CarMarkCard.CardAdapter.CardViewHolder viewHolder, int translationY) {
        this.card = card;
        this.position = position;
        this.viewHolder = viewHolder;
        this.translationY = translationY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skips everything when the list is null or the stored index is past its end, avoiding an
        // out-of-range removal.
        if (card.items != null && card.items.size() > position) {
            card.items.remove(position);
            CarMarkCard.CardAdapter.CardViewHolder removeItem = viewHolder;
            removeItem.itemView.setAlpha(1);
            removeItem.itemView.setScaleX(1);
            removeItem.itemView.setScaleY(1);
            removeItem.itemView.setTranslationY(translationY);

            if (card.items.size() > 0) {
                card.adapter.notifyDataSetChanged();
            } else {
                card.listener.clear();
            }
            // Advanced once per completed removal, including the one that empties the list.
            card.position++;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
