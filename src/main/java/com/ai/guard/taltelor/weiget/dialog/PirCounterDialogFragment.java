/*
 * Hosts a PirCounterDialog in a DialogFragment and delivers the Intent whether it arrives before
 * or after the dialog exists.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class PirCounterDialogFragment extends DialogFragment {
    private Intent pendingIntent;

    public void handlerIntent(Intent intent) {
        // Kept so that onCreateDialog can replay it on a dialog created later.
        this.pendingIntent = intent;
        PirCounterDialog dialog = (PirCounterDialog) getDialog();
        if (dialog != null) {
            dialog.handlerIntent(intent);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PirCounterDialog pirCounterDialog = new PirCounterDialog(requireContext());
        if (pendingIntent != null) {
            pirCounterDialog.handlerIntent(pendingIntent);
        }
        return pirCounterDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog whenever the host pauses.
        this.dismiss();
    }
}
