/*
 * Connects the pull-to-refresh RecyclerView to the fragment this listener was built with, so each
 * pull reloads the devices through that fragment.
 */
package com.ai.guard.taltelor.modules.mine.device.list;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pull-to-refresh reloads the device list. */
final class DeviceRefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    final DeviceManagerFragment fragment;
    DeviceRefreshListener(DeviceManagerFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> view) {
        // The pulled view is ignored; the fragment does all of the loading.
        this.fragment.loadDevices();
    }
}
