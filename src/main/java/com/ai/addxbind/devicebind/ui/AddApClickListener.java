/*
 * Click listener for an AddAPDevice1Activity that routes by its stored case number. Case 0 calls
 * onWifiBindClick, and every other value, negatives included, calls onApBindClick.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class AddApClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final AddAPDevice1Activity target;

    public AddApClickListener(AddAPDevice1Activity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AddAPDevice1Activity.onWifiBindClick(this.target);
                return;
            default:
                AddAPDevice1Activity.onApBindClick(this.target);
                return;
        }
    }
}
