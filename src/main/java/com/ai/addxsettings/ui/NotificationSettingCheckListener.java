/*
 * Forwards a toggle change on the notification settings screen to one of
 * NotificationSettingActivity's static handlers, chosen by the caseId given at construction. Ids 0
 * to 9 map in order to people, pet, cars, package, bird, nuisance animal, merge push, smart
 * doorbell, smart push and the bird sub-switch. Any other id goes to the local push handler.
 */
package com.ai.addxsettings.ui;

import android.widget.CompoundButton;

public final class NotificationSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final NotificationSettingActivity activity;

    /**
     * The caseId must match the switch this listener is attached to; nothing here checks that
     * pairing.
     */
    public NotificationSettingCheckListener(NotificationSettingActivity notificationSettingActivity, int caseId) {
        this.caseId = caseId;
        this.activity = notificationSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The default catches every unmatched id, so a new switch needs its own case here or it
        // will be routed to local push.
        switch (this.caseId) {
            case 0:
                NotificationSettingActivity.onPeopleSwitchChanged(this.activity, compoundButton);
                return;
            case 1:
                NotificationSettingActivity.onPetSwitchChanged(this.activity, compoundButton);
                return;
            case 2:
                NotificationSettingActivity.onCarsSwitchChanged(this.activity, compoundButton);
                return;
            case 3:
                NotificationSettingActivity.onPackageSwitchChanged(this.activity, compoundButton);
                return;
            case 4:
                NotificationSettingActivity.onBirdSwitchChanged(this.activity, compoundButton);
                return;
            case 5:
                NotificationSettingActivity.onNuisanceAnimalSwitchChanged(this.activity, compoundButton);
                return;
            case 6:
                NotificationSettingActivity.onMergePushChanged(this.activity, compoundButton);
                return;
            case 7:
                NotificationSettingActivity.onSmartDoorbellChanged(this.activity, compoundButton);
                return;
            // Smart push is the only handler also given isChecked, the new checked state.
            case 8:
                NotificationSettingActivity.onSmartPushSwitchChanged(this.activity, compoundButton, isChecked);
                return;
            case 9:
                NotificationSettingActivity.onBirdSubSwitchChanged(this.activity, compoundButton);
                return;
            default:
                NotificationSettingActivity.onLocalPushChanged(this.activity, compoundButton);
                return;
        }
    }
}
