/*
 * Dialog listener that closes PaymentFreeActivity and reports success to the activity that started
 * it.
 */
package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

public final class PaymentFreeCloseClickListener implements CustomLayoutDialog.ClickListener {
    final PaymentFreeActivity activity;

    PaymentFreeCloseClickListener(PaymentFreeActivity paymentFreeActivity) {
        this.activity = paymentFreeActivity;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Minus one is Activity.RESULT_OK; it is set before finish so that the result is delivered
        // to the caller.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
