/*
 * Image target for call notifications: however the thumbnail load ends, showCallNotification runs
 * with notifyBean. It gets the bitmap on success and null on failure, so the notification is still
 * posted without a picture. originNotification goes to the ImageDownloadTarget base, whose failure
 * handling runs first.
 */
package com.ai.guard.taltelor.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Image target that passes the loaded bitmap, or null on failure, to
 * {@link NotificationHandler#showCallThumbnail}.
 */
final class NotificationBitmapTarget extends ImageDownloadTarget {
    final NotifyBean notifyBean;

    NotificationBitmapTarget(NotificationHandler handler, NotifyBean originNotification,
                             NotifyBean notifyBean) {
        super(originNotification);
        this.notifyBean = notifyBean;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        NotificationHandler.showCallNotification(this.notifyBean, null);
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        NotificationHandler.showCallNotification(this.notifyBean, resource);
    }
}
