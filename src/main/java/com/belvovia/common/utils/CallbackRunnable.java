/*
 * Runs one of two deferred callbacks chosen by the action code given at construction: action 0
 * refreshes the network state kept on a NetStateChangeHelper receiver's owner from a Context, and
 * any other code hands a View to a DensityUtils size callback.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.view.View;

public final class CallbackRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        // target and argument must match the action, or the casts below throw ClassCastException.
        switch (this.action) {
            case 0:
                NetStateChangeHelper.NetStateReceiver stateReceiver = (NetStateChangeHelper.NetStateReceiver) target;
                Context context = (Context) argument;
                if (NetworkUtils.isNetworkAvailable(context)) {
                    NetStateChangeHelper.updateNetworkType(stateReceiver.owner, NetworkUtils.getSimpleNetworkType(context));
                } else {
                    NetStateChangeHelper.clearNetworkType(stateReceiver.owner);
                }
                // Wi-Fi info is refreshed on both branches, including when no network is
                // available.
                stateReceiver.owner.wifiInfo = NetworkUtils.getWifiInfo(context);
                return;
            default:
                // Every nonzero action lands here, and a null callback is skipped.
                DensityUtils.SizeCallback sizeCallback = (DensityUtils.SizeCallback) target;
                if (sizeCallback != null) {
                    sizeCallback.onGetSize((View) argument);
                    return;
                }
                return;
        }
    }
}
