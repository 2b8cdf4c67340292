/*
 * One click-listener class for the many buttons of ChooseWifiActivity. Each instance is built with
 * an action number, and onClick maps numbers 0 to 8 to specific static handlers on the activity.
 * Every number outside that range calls onWifiErrorClick, and each handler receives the stored
 * activity.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class ChooseWifiClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ChooseWifiActivity activity;

    public ChooseWifiClickListener(ChooseWifiActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The action number is not checked at construction, so a wrong one only shows up as the
        // wrong handler running on click.
        switch (this.action) {
            case 0:
                ChooseWifiActivity.onNextClick(this.activity);
                return;
            case 1:
                ChooseWifiActivity.onRequestLocationClick(this.activity);
                return;
            case 2:
                ChooseWifiActivity.onManualInputButton(this.activity);
                return;
            case 3:
                ChooseWifiActivity.onLocationSettingsClick(this.activity);
                return;
            case 4:
                ChooseWifiActivity.onManualInputClick(this.activity);
                return;
            case 5:
                ChooseWifiActivity.resetAfterPermissionDenied(this.activity);
                return;
            case 6:
                ChooseWifiActivity.onLocationRequestClick(this.activity);
                return;
            case 7:
                ChooseWifiActivity.onWifiListToggle(this.activity);
                return;
            case 8:
                ChooseWifiActivity.onKnowMoreClick(this.activity);
                return;
            // Any number outside 0 to 8, negatives included, reaches onWifiErrorClick, so a new
            // action needs its own case above this default.
            default:
                ChooseWifiActivity.onWifiErrorClick(this.activity);
                return;
        }
    }
}
