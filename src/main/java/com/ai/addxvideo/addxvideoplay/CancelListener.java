/*
 * Dialog cancel listener that ignores the DialogInterface it receives and calls
 * PreLocationAdapter.cancelAddDialog with the stored adapter and player.
 */
package com.ai.addxvideo.addxvideoplay;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final PreLocationAdapter adapter;
    public final PlayerBase dialog;

    public CancelListener(PreLocationAdapter adapter, PlayerBase dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Uses the stored PlayerBase field, not the method parameter that shares its name.
        PreLocationAdapter.cancelAddDialog(adapter, this.dialog);
    }
}
