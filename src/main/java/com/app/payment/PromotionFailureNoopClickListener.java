package com.app.payment;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

/**
 * Does nothing beyond the argument checks; no dismissal happens here.
 */
public final class PromotionFailureNoopClickListener implements CustomLayoutDialog.ClickListener {
    @Override
    public void onClick(View view, Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
    }
}
