/*
 * Dialog button listener that finishes its AiBotWebViewActivity when clicked. The dialog itself is
 * not dismissed by this code.
 */
package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

public final class AiBotWebExitClickListener implements CustomLayoutDialog.ClickListener {
    final AiBotWebViewActivity activity;

    AiBotWebExitClickListener(AiBotWebViewActivity aiBotWebViewActivity) {
        this.activity = aiBotWebViewActivity;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        // If either argument is null, the Kotlin intrinsic throws before finish is reached, so the
        // activity stays open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs after the argument checks, once per click.
        this.activity.finish();
    }
}
