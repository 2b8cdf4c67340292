/*
 * One click listener class serves two buttons of PayDialogActivity, with the kind given at
 * construction picking which static handler runs.
 */
package com.a4x.payment.activity;

import android.view.View;

public final class PayDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PayDialogActivity activity;

    public PayDialogClickListener(PayDialogActivity payDialogActivity, int i) {
        this.kind = i;
        this.activity = payDialogActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs select-all; every other value, such as 1, runs continue.
        switch (kind) {
            case 0:
                PayDialogActivity.onSelectAllClicked(activity);
                return;
            default:
                PayDialogActivity.onContinueClicked(activity);
                return;
        }
    }
}
