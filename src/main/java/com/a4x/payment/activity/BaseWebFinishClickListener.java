package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

/**
 * Closes the whole activity, not just the dialog, and sets no result code.
 */
public final class BaseWebFinishClickListener implements CustomLayoutDialog.ClickListener {
    final AiBotBaseWebViewActivity activity;

    BaseWebFinishClickListener(AiBotBaseWebViewActivity aiBotBaseWebViewActivity) {
        this.activity = aiBotBaseWebViewActivity;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        androidx.work.impl.model.vicohome_1789958764_0O0o0oo.vicohome_1789958764_0o00Oo0OO(view, "v", dialog, "dialog");
        // Runs after the argument call; the caller gets whatever result was set earlier.
        this.activity.finish();
    }
}
