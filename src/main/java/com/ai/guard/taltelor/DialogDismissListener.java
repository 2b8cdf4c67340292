package com.ai.guard.taltelor;

import android.content.DialogInterface;

import com.ai.addxbase.mvvm.BaseActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards the dismiss to GiveAmarkHelper with the flag, items and start time captured when the
 * listener was built. Nothing is read from the dialog itself.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final AtomicBoolean flag;

    public final BaseActivity activity;

    public final ArrayList items;

    public final long startTime;


    public DialogDismissListener(AtomicBoolean flag, BaseActivity activity, ArrayList items, long startTime) {

        this.flag = flag;
        this.activity = activity;
        this.items = items;
        this.startTime = startTime;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GiveAmarkHelper.INSTANCE.finishGiveAmark(flag, activity, items, startTime);
    }
}
