package com.ai.guard.taltelor.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.LogUtils;

/**
 * Image target that completes a pending request registered under
 * {@code key} in the handler's pending request map.
 */
final class NotificationIconTarget extends ImageDownloadTarget {
    final NotificationHandler handler;
    final String key;
    final NotifyBean bean;

    NotificationIconTarget(NotificationHandler handler, NotifyBean originBean,
                           String key, NotifyBean notifyBean) {
        // The base class receives the original bean, while this.bean, the one later passed to
        // notifyThumbnail, may be a different object.
        super(originBean);
        this.handler = handler;
        this.key = key;
        this.bean = notifyBean;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // A callback replaced under the same key is stale: drop it so it
        // neither notifies nor evicts the live replacement.
        if (handler.pendingRequestMap.get(key) != this) {
            LogUtils.d("MsgHandlerJava",
                    "showPirNotification discard replaced callback (failed), key=" + key);
            return;
        }
        LogUtils.d("MsgHandlerJava", "------->fail----->threadname:"
                + Thread.currentThread().getName());
        // A failed load still calls notifyThumbnail, passing null in place of a bitmap.
        NotificationHandler.showThumbnailNotification(this.bean, null);
        // The entry is removed only after notifying, and only by the target that owns it.
        handler.pendingRequestMap.remove(key);
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        // Only the callback still registered under this key may complete.
        if (handler.pendingRequestMap.get(key) != this) {
            LogUtils.d("MsgHandlerJava",
                    "showPirNotification discard replaced callback, key=" + key);
            return;
        }
        LogUtils.d("MsgHandlerJava", "------->threadname:" + Thread.currentThread().getName());
        NotificationHandler.showThumbnailNotification(this.bean, resource);
        handler.pendingRequestMap.remove(key);
    }
}
