/*
 * Scroll listener that passes each scroll change to AwarenessV2Fragment.onScrollTrack, together
 * with the header, scroll, tab and bottom views captured when it was built.
 */
package com.a4x.payment.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class AwarenessScrollListener implements View.OnScrollChangeListener {
    public final AwarenessV2Fragment fragment;
    public final NestedScrollView scrollView;
    public final View bottomView, headerView, tabView;

    public AwarenessScrollListener(AwarenessV2Fragment awarenessV2Fragment, View view, NestedScrollView nestedScrollView, View view2, View view3) {
        this.fragment = awarenessV2Fragment;
        this.headerView = view;
        this.scrollView = nestedScrollView;
        this.tabView = view2;
        this.bottomView = view3;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Only i2 is passed; in the (scrollX, scrollY, oldScrollX, oldScrollY) order of the
        // callback it is the new vertical position, so horizontal and old positions are dropped.
        AwarenessV2Fragment.onScrollTrack(this.fragment, this.headerView, this.scrollView, this.tabView, this.bottomView, i2);
    }
}
