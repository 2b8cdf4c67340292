/*
 * Connects two list callbacks of a LibraryFragment to its static handlers. A pull-to-refresh
 * gesture calls onPullRefresh, and the adapter's load-more request calls onLoadMore.
 */
package com.a4x.a4xlibrary.ui;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * One instance can be registered for both roles, since it holds only the fragment reference.
 */
public final class LibraryRefreshListener implements PullToRefreshBase.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final LibraryFragment fragment;

    public LibraryRefreshListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // com.ai.addxbase.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        LibraryFragment.onLoadMore(this.fragment);
    }

    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener
    public void onRefresh(PullToRefreshBase pullToRefreshBase) {
        LibraryFragment.onPullRefresh(this.fragment);
    }
}
