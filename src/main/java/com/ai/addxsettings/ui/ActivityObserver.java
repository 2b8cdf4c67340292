/*
 * Routes a LiveData change to one of six static activity handlers, chosen by the index given at
 * construction, so one observer class can serve several screens. Each handler receives the stored
 * activity and the changed value cast to kotlin.Pair. The index and the activity's real type must
 * match, or the cast throws ClassCastException.
 */
package com.ai.addxsettings.ui;

import kotlin.Pair;

import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.BaseActivity;

public final class ActivityObserver implements Observer {
    // selects which activity handler receives the change
    public final int index;
    public final BaseActivity activity;
    public ActivityObserver(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch(this.index) {
            case 0:
                AntiFlickerActivity.onFlickerStateChanged((AntiFlickerActivity)this.activity, (Pair)value);
                return;
            case 1:
                DeviceLanguageSettingActivity.onLanguageStateChanged((DeviceLanguageSettingActivity)this.activity, (Pair)value);
                return;
            case 2:
                RemoveHubDeviceActivity.onDeleteResult((RemoveHubDeviceActivity)this.activity, (Pair)value);
                return;
            case 3:
                SelectTimeZoneActivity.onUpdateStateChanged((SelectTimeZoneActivity)this.activity, (Pair)value);
                return;
            case 4:
                SetupActivity.onSetupStateChanged((SetupActivity)this.activity, (Pair)value);
                return;
            // Any index other than 0 to 4, including a negative one, lands here and treats the
            // activity as a SwitchEncodeActivity.
            default:
                SwitchEncodeActivity.onCodecStateChanged((SwitchEncodeActivity)this.activity, (Pair)value);
        }
    }
}
