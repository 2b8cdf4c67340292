/*
 * Click listener for CustomLayoutDialog that does nothing, for callers that need a listener but no
 * response; the view and dialog go untouched.
 */
package com.a4x.payment.fragment;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

public final class LayoutDialogClickListener implements CustomLayoutDialog.ClickListener {

    @Override // com.ai.addxbase.view.dialog.CustomLayoutDialog.ClickListener
    public void onClick(View view, Dialog dialog) {
        // The click needs no action.
    }
}
