package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

/**
 * Same effect as the finish listener: ends the activity without setting a result code.
 */
public final class BaseWebExitClickListener implements CustomLayoutDialog.ClickListener {
    final AiBotBaseWebViewActivity activity;

    BaseWebExitClickListener(AiBotBaseWebViewActivity aiBotBaseWebViewActivity) {
        this.activity = aiBotBaseWebViewActivity;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        androidx.work.impl.model.vicohome_1789958764_0O0o0oo.vicohome_1789958764_0o00Oo0OO(view, "v", dialog, "dialog");
        // Runs after the argument call, on every click.
        this.activity.finish();
    }
}
