/*
 * Click listener for the rating-feedback dialog whose behaviour is fixed by the constructor used:
 * one builds a submit handler, the other a picture-removal handler. onClick forwards the stored
 * objects to the matching GiveAmarkHelper method.
 */
package com.ai.guard.taltelor;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.view.dialog.CustomLayoutDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GiveAmarkDialogClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public final ArrayList items;

    /**
     * Holds a CustomLayoutDialog in mode 0 and a LinearLayout otherwise; onClick casts it
     * accordingly.
     */
    public final KeyEvent.Callback target;

    /**
     * Holds the AtomicBoolean flag in mode 0 and the Dialog otherwise.
     */
    public final Object extra;

    // 0: submit of the rating feedback; any other value: click on a picture thumbnail to remove it
    public final int mode;

    public GiveAmarkDialogClickListener(LinearLayout target, ArrayList items, BaseActivity activity, Dialog dialog) {
        this.mode = 1;
        this.target = target;
        this.items = items;
        this.activity = activity;
        this.extra = dialog;

    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                GiveAmarkHelper.INSTANCE.submitFeedback(activity, (CustomLayoutDialog) target, items, (AtomicBoolean) extra);

                break;
            default:
                // Only this path passes the clicked view v on to the helper.
                GiveAmarkHelper.INSTANCE.removePictureItem((LinearLayout) target, items, activity, (Dialog) extra, v);

        }
    }


    public GiveAmarkDialogClickListener(BaseActivity activity, CustomLayoutDialog customLayoutDialog, ArrayList arrayList, AtomicBoolean atomicBoolean) {

        this.mode = 0;

        this.activity = activity;
        this.items = arrayList;
        this.target = customLayoutDialog;
        this.extra = atomicBoolean;
    }
}
