package com.belvovia.common.utils;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the notification builder last used, so later updates of that notification can reuse it.
 */
public final class GlobalNotificationBuilder {

    private static NotificationCompat.Builder instance;

    private GlobalNotificationBuilder() {
    }

    public static synchronized void setNotificationCompatBuilderInstance(NotificationCompat.Builder builder) {
        instance = builder;
    }

    public static synchronized NotificationCompat.Builder getNotificationCompatBuilderInstance() {
        return instance;
    }
}
