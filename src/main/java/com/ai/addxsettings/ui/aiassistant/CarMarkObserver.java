/*
 * Dispatches LiveData changes to four static CarMarkActivity handlers, chosen by the constructor
 * index. Index 0 goes to the device list handler, 1 to AI events, 2 to car marks, and any other
 * index to the update state. Values are cast to android.util.Pair, not kotlin.Pair, so the
 * observed data must carry that type.
 */
package com.ai.addxsettings.ui.aiassistant;

import android.util.Pair;

import androidx.lifecycle.Observer;

public final class CarMarkObserver implements Observer {
    // selects which activity handler receives the change
    public final int index;
    public final CarMarkActivity activity;
    public CarMarkObserver(CarMarkActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch(this.index) {
            case 0:
                CarMarkActivity.onDeviceListChanged(this.activity, (Pair)value);
                return;
            case 1:
                CarMarkActivity.onAiEventsLoaded(this.activity, (Pair)value);
                return;
            case 2:
                CarMarkActivity.onCarMarksLoaded(this.activity, (Pair)value);
                return;
            default:
                CarMarkActivity.onUpdateStateChanged(this.activity, (Pair)value);
        }
    }
}
