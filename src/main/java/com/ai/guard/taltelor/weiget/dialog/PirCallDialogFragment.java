/*
 * Hosts a PirCallDialog inside a DialogFragment, passing it an intent stored beforehand and
 * closing it whenever the fragment pauses.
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

public class PirCallDialogFragment extends DialogFragment {
    private Intent intent;
    /**
     * While no dialog exists, falls back to 130.3 dp, the same value the dialog reports when
     * hidden.
     */
    public int getCurrentDialogHeight(){
        PirCallDialog pirCallDialog=(PirCallDialog)getDialog();
        if(pirCallDialog!=null){
            return pirCallDialog.getCurrentHeight();
        }
        return DensityUtils.dp2px(130.3f);
    }

    /**
     * Must be called before the dialog is created; later calls do not reach an existing dialog.
     */
    public void handlerIntent(Intent intent) {
        this.intent = intent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PirCallDialog dialog = new PirCallDialog(requireActivity());
        dialog.handlerIntent(intent);
        return dialog;
    }

    @Override
    public void onPause() {
        LogUtils.d("PirCallDialogFragment", "OnPause");
        super.onPause();
        // Any pause of the fragment closes the call dialog.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
