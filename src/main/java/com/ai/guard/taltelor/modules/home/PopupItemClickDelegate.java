/*
 * One listener object that serves two unrelated callbacks by casting its stored target on each
 * call.
 */
package com.ai.guard.taltelor.modules.home;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public final class PopupItemClickDelegate implements PullToRefreshBase.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    // Either a TitlePopupWindowWarpper (item clicks) or an ApDeviceListActivity (refresh), depending on use
    public final Object target;

    public PopupItemClickDelegate(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Item clicks need a TitlePopupWindowWarpper target and pass only the position on; any
        // other target throws ClassCastException.
        TitlePopupWindowWarpper.handleItemClick((TitlePopupWindowWarpper) target, position);
    }

    /**
     * Refresh needs an ApDeviceListActivity target; the refresh view argument is not used.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        ((ApDeviceListActivity) target).refreshDataWithAnim();
    }
}
