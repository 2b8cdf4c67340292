/*
 * Hosts PirDialog in a DialogFragment: the caller stores the intent with handlerIntent, and
 * onCreateDialog builds the dialog and passes it that intent. The fragment dismisses itself
 * whenever it pauses.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;

public class PirDialogFragment extends DialogFragment {
    /**
     * Held only in this field, not in the fragment's arguments, so a fragment recreated by the
     * system passes null, which PirDialog ignores.
     */
    private Intent intent;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PirDialog dialog = new PirDialog(requireActivity());
        dialog.handlerIntent(intent);
        return dialog;
    }

    public void handlerIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Before the dialog exists, this returns a fixed 130.3 dp converted to pixels.
     */
    public int getCurrentDialogHeight() {
        PirDialog dialog = (PirDialog) getDialog();
        if (dialog != null) {
            return dialog.getCurrentHeight();
        }
        return DensityUtils.dp2px(130.3f);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        LogUtils.d("PirDialogFragment", "OnPause");
        super.onPause();
        // Dismissing on pause keeps the alert from outliving its visible host.
        dismiss();
    }
}
