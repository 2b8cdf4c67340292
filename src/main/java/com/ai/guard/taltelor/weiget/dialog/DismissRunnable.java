/*
 * Runnable that dismisses a dialog when run, first casting it to the class its type code selects;
 * the caller must pair each code with the matching dialog.
 */
package com.ai.guard.taltelor.weiget.dialog;

import com.belvovia.common.ui.BaseDialog;

public final class DismissRunnable implements Runnable {

    public final BaseDialog dialog;
    public final int type;

    public DismissRunnable(BaseDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The type tells which dialog class is dismissed
        switch (this.type) {
            // Type 0 expects a PirCallDialog, and any other dialog class throws
            // ClassCastException.
            case 0: {
                int DEFAULT_VALUE = PirCallDialog.defaultFlag;
                ((PirCallDialog) this.dialog).dismiss();
                return;
            }
            // Type 1 expects a PirCounterDialog.
            case 1: {
                int DEFAULT_VALUE = PirCounterDialog.DEFAULT_FLAG;
                ((PirCounterDialog) this.dialog).dismiss();
                return;
            }
            // Every other code expects a PirDialog.
            default: {
                int DEFAULT_VALUE = PirDialog.DEFAULT_VALUE;
                ((PirDialog) this.dialog).dismiss();
                return;
            }
        }

    }

}
