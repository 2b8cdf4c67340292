/*
 * Lets one CameraFragment act as a Flutter method-call handler, a pull-to-refresh listener for its
 * RecyclerView and a page-close listener. Each callback only forwards its arguments, with the
 * stored fragment, to the matching static CameraFragment handler. The MethodChannel result is
 * passed through unanswered, so replying to Flutter is left to handleMethodCall.
 */
package com.ai.guard.taltelor.modules.home;

import com.belvovia.common.ActivityLauncher;
import androidx.recyclerview.widget.RecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class CameraFragmentCallbacks implements MethodChannel.MethodCallHandler, PullToRefreshBase.OnRefreshListener<RecyclerView>, ActivityLauncher.PageCloseListener  {
    public final CameraFragment fragment;

    public CameraFragmentCallbacks(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(ActivityLauncher.PageCloseEvent event) {
        CameraFragment.handlePageClose(fragment,event);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        CameraFragment.handleMethodCall(fragment,call,result);
    }


    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        CameraFragment.handleRefresh(fragment);
    }
}
