/*
 * Sends a dialog click to one of three VideoPlayer handlers, chosen by the action code fixed at
 * construction.
 */
package com.a4x.a4xlibrary.videoview;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

public final class DialogClickListener implements CustomLayoutDialog.ClickListener {
    public final int action;
    public final VideoPlayer player;

    @Override
    public final void onClick(View view, Dialog dialog) {
        // Action 0 goes to the positive handler and 1 to the negative one, both given the dialog;
        // any other code passes the clicked view instead.
        switch (action) {
            case 0:
                VideoPlayer.onPositiveClick(player, dialog);
                break;
            case 1:
                VideoPlayer.onNegativeClick(player, dialog);
                break;
            default:
                VideoPlayer.onViewClick(player, view);
                break;
        }
    }

    public DialogClickListener(VideoPlayer player, int i) {
        this.action = i;
        this.player = player;
    }
}
