/*
 * Flutter Boost event listener that forwards each event name and argument map to one of four
 * activities' static onFlutterEvent handlers. The stored case number chooses the handler, and the
 * stored BaseBindToolBarActivity is cast to that handler's activity type.
 */
package com.ai.addxbind.devicebind.ui;

import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity;

import java.util.Map;

import com.idlefish.flutterboost.EventListener;

public final class BindSuccessListener implements EventListener {
    public final int caseIndex;
    public final BaseBindToolBarActivity target;

    public BindSuccessListener(BaseBindToolBarActivity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override
    public final void onEvent(String str, Map map) {
        switch (this.caseIndex) {
            case 0:
                AddDevice1Activity.onFlutterEvent((AddDevice1Activity) this.target, str, map);
                return;
            case 1:
                AddDeviceQRCodeActivity.onFlutterEvent((AddDeviceQRCodeActivity) this.target, str, map);
                return;
            case 2:
                BindCameraActivity.onFlutterEvent((BindCameraActivity) this.target, str, map);
                return;
            // Numbers other than 0 to 2 land here and need a BindedLiveActivity target; any other
            // target fails the cast with ClassCastException.
            default:
                BindedLiveActivity.onFlutterEvent((BindedLiveActivity) this.target, str, map);
                return;
        }
    }
}
