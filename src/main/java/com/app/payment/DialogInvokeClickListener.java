package com.app.payment;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback on every click; it does not dismiss the dialog itself.
 */
public final class DialogInvokeClickListener implements CustomLayoutDialog.ClickListener {
    // Callbacks2.Callback<Unit> is a Kotlin typealias of () -> Unit, which Java sees as Function0.
    final Function0<Unit> callback;

    DialogInvokeClickListener(Function0<Unit> callback2) {
        this.callback = callback2;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs after the argument checks above, once per click.
        this.callback.invoke();
    }
}
