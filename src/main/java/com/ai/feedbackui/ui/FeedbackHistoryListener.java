/*
 * Routes the history list's pull and row-tap events into FeedbackHistoryActivity's static helpers,
 * holding the activity it was built with.
 */
package com.ai.feedbackui.ui;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public final class FeedbackHistoryListener
        implements PullToRefreshBase.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    public final FeedbackHistoryActivity activity;

    public FeedbackHistoryListener(FeedbackHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FeedbackHistoryActivity.openRequestAt(activity, position);
    }

    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener
    public void onRefresh(PullToRefreshBase pullToRefreshBase) {
        // A pull reloads with isRefresh true, so the list's own indicator, not a dialog, is ended
        // when the load returns.
        FeedbackHistoryActivity.refreshRequests(activity);
    }
}
