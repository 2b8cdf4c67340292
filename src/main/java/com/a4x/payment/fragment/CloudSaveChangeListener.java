/*
 * One listener class serves three check-change handlers chosen by kind, and the target is cast to
 * CloudSaveFragment or PaymentFreeBottomBar to match.
 */
package com.a4x.payment.fragment;

import android.view.View;

import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer;

public final class CloudSaveChangeListener implements CheckLinearLayoutContainer.CheckChangeListener {
    public final int kind;
    public final Object target;

    public CloudSaveChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer.CheckChangeListener
    public final void onChange(int i, View view) {
        // Kind 0 goes to common products, 1 to upgrade products, and any other value to the bottom
        // bar. A kind that does not match the target's type throws ClassCastException on the first
        // change.
        switch (this.kind) {
            case 0:
                CloudSaveFragment.onCommonProductChecked((CloudSaveFragment) this.target, i);
                return;
            case 1:
                CloudSaveFragment.onUpgradeProductChecked((CloudSaveFragment) this.target, i);
                return;
            default:
                PaymentFreeBottomBar.onPlanCheckChanged((PaymentFreeBottomBar) this.target, i);
                return;
        }

    }
}
