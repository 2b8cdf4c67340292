/*
 * Forwards network-change broadcasts to the foreground screen. When the top activity is a
 * BaseActivity, it first receives onNetworkUnavailable or onNetworkAvailable, then onWifiUse or
 * onMobileUse depending on the connection type. Any other top activity, or none, means the
 * broadcast is ignored.
 */
package com.ai.guard.taltelor.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvovia.common.utils.NetworkUtil;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.utils.Utils;

public class NetworkMonitorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Activity topAct = Utils.getTopActivity();
        if (topAct != null && topAct instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) topAct;
            if (!NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext())) {
                activity.onNetworkUnavailable();
            } else {
                activity.onNetworkAvailable();
            }
            // This check runs separately from the connectivity branch, so a disconnected device
            // still reaches it. If neither Wi-Fi nor mobile data applies, neither callback fires.
            if (NetworkUtil.isWifiConnected(MyApp.getInstance().getApplicationContext())) {
                activity.onWifiUse();
            } else if (NetworkUtil.isMobileData(MyApp.getInstance().getApplicationContext())) {
                activity.onMobileUse();
            }
        }
    }
}
