/*
 * Dialog button listener that closes its AiBotBaseWebViewActivity. It sets no result of its own
 * before finishing.
 */
package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

public final class BaseWebExitClickListener implements CustomLayoutDialog.ClickListener {
    final AiBotBaseWebViewActivity activity;

    BaseWebExitClickListener(AiBotBaseWebViewActivity aiBotBaseWebViewActivity) {
        this.activity = aiBotBaseWebViewActivity;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        // A null view or dialog makes the intrinsic throw, so finish is skipped and the page stays
        // open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs after the argument checks, on every click.
        this.activity.finish();
    }
}
