/*
 * A LiveData observer that sends each change to a static handler on the page it was built with,
 * chosen by kind. A page or value of the wrong type for the kind fails with ClassCastException at
 * the cast.
 */
package com.ai.addxbind.devicebind.ui;

import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.BaseActivity;

import kotlin.Pair;

/**
 * Kinds 0 and 1 need a DeviceUpdateActivity and a kotlin Pair. Any other kind needs a
 * ChooseWifiActivity and an android.util.Pair, despite the same simple name.
 */
public final class DeviceUpdateAndWifiObserver implements Observer {
    public final BaseActivity activity;
    public final int kind;

    public DeviceUpdateAndWifiObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // kind is fixed at construction, so one instance always reaches the same handler.
        switch (kind) {
            case 0:
                DeviceUpdateActivity.onUpdateState((DeviceUpdateActivity) this.activity, (Pair) value);
                return;
            case 1:
                DeviceUpdateActivity.onUpdateProgress((DeviceUpdateActivity) this.activity, (Pair) value);
                return;
            default:
                {
                    ChooseWifiActivity chooseWifiActivity = (ChooseWifiActivity) this.activity;
                    ChooseWifiActivity.onWifiInfoChanged((android.util.Pair) value, chooseWifiActivity);
                    return;
                }
        }
    }
}
