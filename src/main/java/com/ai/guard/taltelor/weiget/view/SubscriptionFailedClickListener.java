/*
 * One click listener class serves two buttons of a SubscriptionFailedView, with the type given at
 * construction choosing which static callback on that view runs.
 */
package com.ai.guard.taltelor.weiget.view;

import android.view.View;

public final class SubscriptionFailedClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionFailedView subscriptionFailedView;

    public SubscriptionFailedClickListener(SubscriptionFailedView subscriptionFailedView, int i) {
        this.type = i;
        this.subscriptionFailedView = subscriptionFailedView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SubscriptionFailedView subscriptionFailedView = this.subscriptionFailedView;
        // Only type 0 means close; every other value, not just 1, falls through to the
        // payment-method action.
        switch (i) {
            case 0:
                SubscriptionFailedView.fireCloseClick(subscriptionFailedView);
                return;
            default:
                SubscriptionFailedView.firePaymentMethodClick(subscriptionFailedView);
                return;
        }
    }
}
