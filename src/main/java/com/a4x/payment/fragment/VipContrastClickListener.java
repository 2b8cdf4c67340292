/*
 * Click listener shared by three VipContrastFragment actions, with the action chosen by the kind
 * fixed at construction.
 */
package com.a4x.payment.fragment;

import android.view.View;

public final class VipContrastClickListener implements View.OnClickListener {
    public final int kind;
    public final VipContrastFragment fragment;


    public VipContrastClickListener(VipContrastFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;


    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reloads server data, 1 continues with the free option, and every other value
        // tries premium, so an unexpected kind acts as the premium button.
        switch (this.kind) {
            case 0:
                VipContrastFragment.reloadServerData(fragment);
                return;
            case 1:
                VipContrastFragment.onContinueFreeClick(fragment);
                return;
            default:
                VipContrastFragment.onTryPremiumClick(fragment);
                return;
        }
    }
}
