/*
 * Forwards a click to one method on the cable-choice activity, chosen by kind: 0, 1 and 2 select
 * the wireless, wired or 4G QR option, and any other value moves on to the next step.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class CableWireClickListener implements View.OnClickListener {
    public final CableWireChooseActivity activity;
    public final int kind;

    public CableWireClickListener(CableWireChooseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.selectWirelessQr();
                return;
            case 1:
                this.activity.selectWiredQr();
                return;
            case 2:
                this.activity.select4GQr();
                return;
            // The clicked view is not passed on.
            default:
                this.activity.goNext();
                return;
        }
    }
}
