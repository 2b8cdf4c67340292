package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

/**
 * Leaves the dialog and activity as they are; only the shared argument call runs.
 */
public final class NoopDialogClickListener5 implements CustomLayoutDialog.ClickListener {
    @Override
    public void onClick(View view, Dialog dialog) {
        androidx.work.impl.model.vicohome_1789958764_0O0o0oo.vicohome_1789958764_0o00Oo0OO(view, "v", dialog, "dialog");
    }
}
