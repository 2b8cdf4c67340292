/*
 * Click listener for OtherErrorActivity. Case 0 calls onHelpClick and every other number calls
 * onBackClick, each with the stored activity.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class OtherErrorClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final OtherErrorActivity target;

    public OtherErrorClickListener(OtherErrorActivity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                OtherErrorActivity.onHelpClick(this.target);
                return;
            default:
                OtherErrorActivity.onBackClick(this.target);
                return;
        }
    }
}
