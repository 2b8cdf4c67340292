/*
 * Touch listener that forwards events to one of two PirDialog handlers and returns their result,
 * which tells Android whether the touch was consumed.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class PirDialogTouchListener implements View.OnTouchListener {

    public final int type;
    public final PirDialog dialog;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The type picks which view of the dialog this listener serves
        switch (this.type) {
            // Type 0 routes to the detail handler; any other type goes to the fast no-disturb
            // handler.
            case 0: {
                return PirDialog.onDetailTouch(dialog, motionEvent);
            }
            default: {
                return PirDialog.onFastNoDisturbTouch(dialog, motionEvent);
            }
        }

    }

    public PirDialogTouchListener(PirDialog pirDialog, int n) {
        this.type = n;
        this.dialog = pirDialog;
    }
}
