/*
 * Watches a RecyclerView's scroll state for a CustomLoadMoreView. Each state change goes to the
 * superclass first; then, when a drag begins, the listener reads whether the view's end-more
 * footer is gone.
 */
package com.a4x.a4xlibrary.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.guard.taltelor.weiget.view.CustomLoadMoreView;

final class EndMoreScrollListener extends RecyclerView.OnScrollListener {
    final CustomLoadMoreView target;

    EndMoreScrollListener(CustomLoadMoreView target) {
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && target.isLoadEndMoreGone()) ;
    }
}
