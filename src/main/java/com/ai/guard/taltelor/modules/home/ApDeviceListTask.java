/*
 * Packages one call to a static ApDeviceListActivity method as a Runnable, with the method chosen
 * by the action code fixed at construction.
 */
package com.ai.guard.taltelor.modules.home;

public final class ApDeviceListTask implements Runnable {
    public final int action;
    public final ApDeviceListActivity activity;

    public ApDeviceListTask(ApDeviceListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ApDeviceListActivity.updatePaddingForPlayer(activity);
                break;
            case 1:
                ApDeviceListActivity.reloadLocalApDevices(activity);
                break;
            case 2:
                ApDeviceListActivity.showRefreshing(activity);
                break;
            // Any code other than 0, 1 or 2, negative ones included, runs the local AP device
            // notification.
            default:
                ApDeviceListActivity.onLocalApDeviceNotify(activity);
                break;
        }
    }
}
