package push.notify

import com.ai.guard.taltelor.notification.NotifyBean
import com.google.firebase.messaging.RemoteMessage

/**
 * Notification Parser Factory
 *
 * Provides a unified entry point for parsing notifications from different sources:
 * - Firebase Cloud Messaging (FCM)
 * - Tencent Cloud Push (XG)
 *
 * Usage:
 * ```
 * // FCM Notification
 * NotifyBean notifyBean = NotificationParser.parseFcmNotification(remoteMessage);
 *
 * // Tencent Cloud Push Notification
 * NotifyBean notifyBean = NotificationParser.parseXgNotification(customerContent, title, content);
 * ```
 */
object NotificationParser {

    /**
     * The platform code passed to NotifyBeanParser for every FCM message.
     */
    private const val FCM_PUSH_PLATFORM = "101"
    /**
     * The platform code passed to NotifyBeanParser for every Tencent Cloud Push message.
     */
    private const val XG_PUSH_PLATFORM = "301"

    /**
     * Parse FCM RemoteMessage notification
     *
     * @param remoteMessage The FCM RemoteMessage received from Firebase
     * @return NotifyBean parsed notification data
     */
    @JvmStatic
    fun parseFcmNotification(remoteMessage: RemoteMessage): NotifyBean {
        // A new adapter is created per message, so its extras are parsed once per message.
        val dataAdapter = createFcmAdapter(remoteMessage)
        return UnifiedNotificationParser.parse(dataAdapter, FCM_PUSH_PLATFORM)
    }

    /**
     * Parse Tencent Cloud Push notification
     *
     * @param customerContent JSON string containing notification extras
     * @param title Notification title
     * @param content Notification content
     * @return NotifyBean parsed notification data
     */
    @JvmStatic
    fun parseXgNotification(
        customerContent: String,
        title: String,
        content: String
    ): NotifyBean {
        // title and content are non-null here. A Java caller passing null fails before this line,
        // although createXgAdapter itself accepts nulls.
        val dataAdapter = createXgAdapter(customerContent, title, content)
        return UnifiedNotificationParser.parse(dataAdapter, XG_PUSH_PLATFORM)
    }

    /**
     * Create DataAdapter for FCM RemoteMessage
     * Useful when you need to extract data without parsing to NotifyBean
     *
     * @param remoteMessage The FCM RemoteMessage
     * @return DataAdapter for FCM data
     */
    fun createFcmAdapter(remoteMessage: RemoteMessage): DataAdapter {
        // No @JvmStatic here or on createXgAdapter, so Java callers must go through
        // NotificationParser.INSTANCE.
        return FcmDataAdapter(remoteMessage)
    }

    /**
     * Create DataAdapter for Tencent Cloud Push
     * Useful when you need to extract data without parsing to NotifyBean
     *
     * @param customerContent JSON string containing notification extras
     * @param title Notification title
     * @param content Notification content
     * @return DataAdapter for XG push data
     */
    fun createXgAdapter(
        customerContent: String,
        title: String?,
        content: String?
    ): DataAdapter {
        return XgDataAdapter(customerContent, title, content)
    }
}
