package com.app.payment;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

import Callbacks2.Callback2;

import kotlin.Unit;

/**
 * Runs the callback on every click; it does not dismiss the dialog itself.
 */
public final class DialogInvokeClickListener implements CustomLayoutDialog.ClickListener {
    final Callback2<Unit> callback;

    DialogInvokeClickListener(Callback2<Unit> callback2) {
        this.callback = callback2;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        androidx.work.impl.model.vicohome_1789958764_0O0o0oo.vicohome_1789958764_0o00Oo0OO(view, "v", dialog, "dialog");
        // Runs after the argument call above, once per click.
        this.callback.invoke();
    }
}
