package com.ai.addxsettings.ui;

import android.widget.CompoundButton;

import com.ai.addxbase.mvvm.BaseToolBarActivity;

/**
 * The activity is cast according to caseId. 0 needs an AiBotActivity, 1 an AntiFlickerActivity,
 * and any other id a SetupActivity. A mismatch throws ClassCastException on the first toggle.
 */
public final class ToolBarCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final BaseToolBarActivity activity;

    public ToolBarCheckListener(BaseToolBarActivity baseToolBarActivity, int i) {
        this.caseId = i;
        this.activity = baseToolBarActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.caseId) {
            case 0:
                AiBotActivity.onSwitchChanged((AiBotActivity) this.activity, compoundButton, z);
                return;
            case 1:
                AntiFlickerActivity.onSwitchChanged((AntiFlickerActivity) this.activity, compoundButton, z);
                return;
            default:
                SetupActivity.onReverseSwitchChanged((SetupActivity) this.activity, compoundButton, z);
                return;
        }
    }
}
