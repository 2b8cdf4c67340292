package com.app.payment;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

/**
 * Does nothing beyond the shared argument call; no dismissal happens here.
 */
public final class NoopDialogClickListener3 implements CustomLayoutDialog.ClickListener {
    @Override
    public void onClick(View view, Dialog dialog) {
        androidx.work.impl.model.vicohome_1789958764_0O0o0oo.vicohome_1789958764_0o00Oo0OO(view, "v", dialog, "dialog");
    }
}
