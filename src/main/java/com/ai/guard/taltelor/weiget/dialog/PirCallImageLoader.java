/*
 * Runnable that, when run, reads the image URL from the notification's library record and passes
 * it with the call dialog to PirCallDialog.loadThumbnail.
 */
package com.ai.guard.taltelor.weiget.dialog;

import com.ai.guard.taltelor.notification.NotifyBean;

public final class PirCallImageLoader implements Runnable {

    public final PirCallDialog callDialog;
    public final NotifyBean bean;

    @Override
    public final void run() {
        String imageUrl = this.bean.getLibrary().getImageUrl();
        PirCallDialog.loadThumbnail(this.callDialog, imageUrl);
    }

    public PirCallImageLoader(PirCallDialog callDialog, NotifyBean notifyBean) {
        this.callDialog = callDialog;
        this.bean = notifyBean;
    }
}
