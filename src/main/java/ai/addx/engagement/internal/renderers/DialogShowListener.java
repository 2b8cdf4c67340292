/*
 * Bridges the dialog's show event to the image popup. The DialogInterface passed to onShow is
 * ignored. The dialog and callbacks stored at construction go to ImagePopupDialog.handleShow
 * instead.
 */
package ai.addx.engagement.internal.renderers;

import ai.addx.engagement.internal.RendererCallbacks;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ImageRenderer.ImagePopupDialog dialog;
    public final RendererCallbacks callbacks;

    public DialogShowListener(ImageRenderer.ImagePopupDialog dialog, RendererCallbacks callbacks) {
        this.dialog = dialog;
        this.callbacks = callbacks;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ImageRenderer.ImagePopupDialog.handleShow(dialog, callbacks);
    }
}
