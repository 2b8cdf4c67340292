/*
 * Dialog button listener that finishes its AiBotBaseWebViewActivity without calling setResult. The
 * activity therefore returns whatever result it had set before the click.
 */
package com.a4x.payment.activity;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

public final class BaseWebFinishClickListener implements CustomLayoutDialog.ClickListener {
    final AiBotBaseWebViewActivity activity;

    BaseWebFinishClickListener(AiBotBaseWebViewActivity aiBotBaseWebViewActivity) {
        this.activity = aiBotBaseWebViewActivity;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        // A null argument throws here before finish runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs after the argument checks; the caller gets whatever result was set earlier.
        this.activity.finish();
    }
}
