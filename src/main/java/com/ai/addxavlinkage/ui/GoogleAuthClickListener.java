/*
 * Click listener for GoogleAuthActivity that switches on the integer it was built with: 0 opens
 * the privacy policy, and any other value opens the Google account page, both through the
 * activity.
 */
package com.ai.addxavlinkage.ui;

import android.view.View;

public final class GoogleAuthClickListener implements View.OnClickListener {
    public final GoogleAuthActivity activity;

    public GoogleAuthClickListener(GoogleAuthActivity activity, int id) {
        this.type = id;
        this.activity = activity;
    }

    public final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.openPrivacyPolicy(this.activity);
                return;
            default:
                this.activity.openGoogleAccount(this.activity);
                return;
        }
    }
}
