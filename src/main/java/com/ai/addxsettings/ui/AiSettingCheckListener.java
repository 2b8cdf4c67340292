/*
 * Routes a checked-state change from one of the AI setting toggles to the matching static handler
 * on AISettingActivity, passing along the view and activity captured at construction. The caseId
 * picks the handler: 0 person, 1 pet, 2 car, and anything else package. The two-argument
 * constructor fixes the id at 3, so a listener built that way always reaches the package handler.
 */
package com.ai.addxsettings.ui;

import android.view.View;
import android.widget.CompoundButton;

public final class AiSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final AISettingActivity activity;
    public final View view;

    public AiSettingCheckListener(View view, AISettingActivity aISettingActivity, int i) {
        this.caseId = i;
        this.view = view;
        this.activity = aISettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The new boolean state is not forwarded; each handler gets the CompoundButton itself and
        // can read its state from it.
        switch (this.caseId) {
            case 0:
                AISettingActivity.onPersonSettingChecked(this.view, compoundButton, this.activity);
                return;
            case 1:
                AISettingActivity.onPetSettingChecked(this.view, compoundButton, this.activity);
                return;
            case 2:
                AISettingActivity.onCarSettingChecked(this.view, compoundButton, this.activity);
                return;
            // The default covers 3 and every other id outside 0 to 2, so all of them reach the
            // package handler.
            default:
                AISettingActivity aISettingActivity = this.activity;
                AISettingActivity.onPackageSettingChecked(this.view, compoundButton, aISettingActivity);
                return;
        }
    }

    public AiSettingCheckListener(AISettingActivity aISettingActivity, View view) {
        this.caseId = 3;
        this.activity = aISettingActivity;
        this.view = view;
    }
}
