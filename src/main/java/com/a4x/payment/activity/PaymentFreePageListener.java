/*
 * Records which pager pages of PaymentFreeActivity the user has seen by writing each selected
 * position into the activity's shownCardIds collection.
 */
package com.a4x.payment.activity;

import com.a4x.payment.view.OnPageSelectedListener;

public final class PaymentFreePageListener implements OnPageSelectedListener {
    final PaymentFreeActivity activity;

    PaymentFreePageListener(PaymentFreeActivity paymentFreeActivity) {
        this.activity = paymentFreeActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is boxed and added on every selection, so a page shown twice is added
        // twice.
        this.activity.shownCardIds.add(Integer.valueOf(position));
    }
}
