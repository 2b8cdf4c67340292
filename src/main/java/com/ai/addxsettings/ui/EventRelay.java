/*
 * Adapts five listener interfaces to static handlers on several activities. One instance can be
 * registered as an adapter click, bottom-dialog, page-close, pull-to-refresh or wave-bar listener.
 * Each callback casts the stored target to the type its handler expects, and only the adapter item
 * click reads the index. A relay therefore needs a target that matches the callback it is
 * registered for, or a ClassCastException follows.
 */
package com.ai.addxsettings.ui;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxsettings.dialog.CommonBottomDialog;
import com.ai.guard.taltelor.weiget.view.MyWaveBar;
import com.belvovia.common.ActivityLauncher;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public final class EventRelay implements BaseQuickAdapter.OnItemClickListener, CommonBottomDialog.ItemClickListener, ActivityLauncher.PageCloseListener, PullToRefreshBase.OnRefreshListener, MyWaveBar.OnSelectIndexItemListener {
    public final Object target;
    // selects which listener type the target is cast to in onItemClick
    public final int index;
    public EventRelay(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onItemClick(int position, String item) {
        AntiFlickerActivity.onFilterSelected((AntiFlickerActivity)this.target, item);
    }

    @Override
    public void onCallback(ActivityLauncher.PageCloseEvent event) {
        NotificationSettingActivity.onConsentResult((NotificationSettingActivity)this.target, event);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        RebindLocationActivity.reloadLocations((RebindLocationActivity)this.target);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch(this.index) {
            case 0:
                ((RebindLocationActivity.LocationItemClickListener)this.target).onLocationItemClick(position);
                return;
            // Every index other than 0 casts the target to LocationItemClickHandler instead of
            // LocationItemClickListener.
            default:
                ((RebindLocationActivity.LocationItemClickHandler)this.target).onLocationItemClick(position);
                return;
        }
    }

    @Override
    public void onSelectIndexItem(String index) {
        SelectTimeZoneActivity.scrollToZone((SelectTimeZoneActivity)this.target, index);
    }
}
