/*
 * Wraps starting or ending a refresh on a pull-to-refresh scroll view as a Runnable, with the
 * action picked by the integer given at construction.
 */
package com.ai.theme;

import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public final class RefreshRunnable implements Runnable {
    public final int type;
    public final AddxPullToRefreshScollView refreshView;

    public RefreshRunnable(AddxPullToRefreshScollView refreshView, int i) {
        this.type = i;
        this.refreshView = refreshView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the view as its PullToRefreshBase supertype sends both calls through the library
        // base class.
        PullToRefreshBase view = this.refreshView;
        // Codes 0 and 1 both start refreshing, and any other value marks the refresh complete.
        switch (this.type) {
            case 0: {
                // The holder's shared state is read but not used
                int state = ThemeDeviceSettingsHolder.refreshState;
                view.setRefreshing();
                break;
            }
            case 1: {
                int state = ThemeDeviceSettingsHolder.refreshState;
                view.setRefreshing();
                break;
            }
            default: {
                int state = ThemeDeviceSettingsHolder.refreshState;
                view.onRefreshComplete();
                break;
            }
        }
    }
}
