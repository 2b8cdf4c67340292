package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

/**
 * Leaves the dialog and activity as they are; only the argument checks run.
 */
public final class IosCancelNoopClickListener implements CustomLayoutDialog.ClickListener {
    @Override
    public void onClick(View view, Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
    }
}
