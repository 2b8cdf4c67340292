/*
 * Click listener that hands an activity, a custom-layout dialog and an item list to
 * GiveAmarkHelper, which opens an image picker. The index fixed at construction picks the helper
 * method. Index 0 calls openImagePickerFor, and any other index calls openImagePicker. The raw
 * ArrayList is passed through unchanged, so the helper sees the same list instance the creator
 * holds.
 */
package com.ai.guard.taltelor;

import android.view.View;

import androidx.annotation.NonNull;

import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.view.dialog.CustomLayoutDialog;

import java.util.ArrayList;

/** Click handler whose action is chosen by index. */
public final class DialogClickListener  implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;
    public final CustomLayoutDialog dialog;
    public final ArrayList items;

    public DialogClickListener(@NonNull BaseActivity activity,
            @NonNull CustomLayoutDialog dialog,
            @NonNull ArrayList items,
            int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is not used; only the stored index decides the action, so one dialog
        // can have several buttons with different indices.
        switch (this.index) {
            case 0: {
                BaseActivity activity = this.activity;
                CustomLayoutDialog dialog = this.dialog;
                ArrayList items = this.items;
                GiveAmarkHelper.INSTANCE.openImagePickerFor(activity, dialog, items);
                return;
            }
            // Any index other than 0, including negative ones, lands here.
            default: {
                BaseActivity activity = this.activity;
                CustomLayoutDialog dialog = this.dialog;
                ArrayList items = this.items;
                GiveAmarkHelper.INSTANCE.openImagePicker(activity, dialog, items);
            }
        }
    }
}
