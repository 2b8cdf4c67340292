/*
 * Scroll listener for the fragment's record list. When the user starts dragging and the load-more
 * footer is in its end-gone state, it shows the footer again, sets its load-more status to 1, and
 * reloads the record adapter with the fragment's records.
 */
package com.a4x.a4xlibrary.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final LibraryFragment fragment;

    LoadMoreScrollListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && fragment.loadMoreView.isLoadEndMoreGone()) {
            fragment.loadMoreView.setLoadMoreEndGone(false);
            fragment.loadMoreView.setLoadMoreStatus(1);
            fragment.recordAdapter.setNewData(fragment.records);
        }
    }
}
