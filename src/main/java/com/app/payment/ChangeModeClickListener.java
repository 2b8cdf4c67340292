/*
 * Shared click listener for the two options of ChangeAttributeToModeDialog; the kind chosen at
 * construction decides which static dispatcher receives the dialog.
 */
package com.app.payment;

import android.view.View;

public final class ChangeModeClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeAttributeToModeDialog dialog;

    public ChangeModeClickListener(ChangeAttributeToModeDialog changeAttributeToModeDialog, int i) {
        this.kind = i;
        this.dialog = changeAttributeToModeDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 dispatches the current-mode click; any other value, for example 1, dispatches the
        // all-modes click.
        switch (kind) {
            case 0:
                ChangeAttributeToModeDialog.dispatchCurrentModeClick(dialog);
                return;
            default:
                ChangeAttributeToModeDialog.dispatchAllModeClick(dialog);
                return;
        }
    }
}
