/*
 * One switch listener shared by three toolbar activities. caseId 0 sends changes to AiBotActivity,
 * 1 to AntiFlickerActivity, and any other id to SetupActivity's reverse switch handler, each with
 * the button and its new state.
 */
package com.ai.addxsettings.ui;

import android.widget.CompoundButton;

import com.ai.addxbase.mvvm.BaseToolBarActivity;

public final class ToolBarCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final BaseToolBarActivity activity;

    public ToolBarCheckListener(BaseToolBarActivity baseToolBarActivity, int caseId) {
        this.caseId = caseId;
        this.activity = baseToolBarActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each case casts the activity to the type it expects, so an id paired with the wrong
        // activity throws ClassCastException when the switch changes.
        switch (this.caseId) {
            case 0:
                AiBotActivity.onSwitchChanged((AiBotActivity) this.activity, compoundButton, isChecked);
                return;
            case 1:
                AntiFlickerActivity.onSwitchChanged((AntiFlickerActivity) this.activity, compoundButton, isChecked);
                return;
            default:
                SetupActivity.onReverseSwitchChanged((SetupActivity) this.activity, compoundButton, isChecked);
                return;
        }
    }
}
