/*
 * Passes each focus change to the Wi-Fi selection activity along with the new focus state. Kind 0
 * restyles the Wi-Fi root and every other kind goes to the general focus handler.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class ChooseWifiFocusListener implements View.OnFocusChangeListener {
    public final ChooseWifiActivity activity;
    public final int kind;

    public ChooseWifiFocusListener(ChooseWifiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                ChooseWifiActivity.applyWifiRootStyle(this.activity, hasFocus);
                return;
            // The view that changed focus is dropped.
            default:
                ChooseWifiActivity.onFocusChanged(this.activity, hasFocus);
                return;
        }
    }
}
