/*
 * Firebase messaging service that receives token changes and incoming pushes. A new token is
 * compared with the account FCMManager already has bound, and registration runs again only if the
 * two differ. Each incoming message is logged and then dispatched by handlerFcmMsg. A message with
 * a notification payload goes to the base service and then to NotificationHandler with no bean. A
 * data-only message is parsed into a NotifyBean, reported to NotificationConfig and then shown by
 * NotificationHandler. The token path and the message path both first mark the push service as
 * launched.
 */
package com.ai.guard.taltelor.notification;

import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.notification.config.NotificationConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import push.notify.NotificationParser;

public class FcmMessageReceiver extends FirebaseMessagingService {
    private static final String TAG = "A4xPushMessageReceiver_Fcm";

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "onCreate");
    }


    /**
     * Receives new tokens when they are issued for an app instance.
     * This method is also called when the app instance first obtains a new token.
     *
     * @param token newly issued token
     */
    @Override
    public void onNewToken(String token) {
        MyApp.markPushServiceLaunch();
        LogUtils.d(TAG, "onNewToken------>" + token);
        // An identical token is a no-op, so repeated callbacks with the same token do not trigger
        // registration again.
        if (!token.equals(FCMManager.getInstance().getBindAccount())) {
            FCMManager.getInstance().registerInternal();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MyApp.markPushServiceLaunch();
        LogUtils.d(TAG, "getCollapseKey:" + remoteMessage.getCollapseKey(),
                "getDataMap:" + remoteMessage.getData(),
                "getFrom:" + remoteMessage.getFrom(),
                "getMessageId:" + remoteMessage.getMessageId(),
                "getMessageType():" + remoteMessage.getMessageType(),
                "remoteMessage.getTtl():" + remoteMessage.getTtl(),
                "remoteMessage.getPriority():" + remoteMessage.getPriority(),
                remoteMessage.toString());
        // Any Throwable from handling, including from parsing, is printed, and the message falls
        // back to the base service, so one bad payload does not end the callback with an error.
        try {
            handlerFcmMsg(remoteMessage);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            super.onMessageReceived(remoteMessage);
        }
    }


    public void handlerFcmMsg(RemoteMessage remoteMessage) throws Throwable {
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            LogUtils.d(TAG, "收到一条通知行消息" + title + "," + body);
            super.onMessageReceived(remoteMessage);
            NotificationHandler.getInstance().handlerMsg(getApplicationContext(), null,
                    remoteMessage.getOriginalPriority(),
                    remoteMessage.getPriority());
        } else {
            NotifyBean notifyBean = NotificationParser.parseFcmNotification(remoteMessage);
            NotificationConfig.INSTANCE.onEventReceive(notifyBean);
            // Both the original and the delivered priority are passed, because FCM can deliver a
            // message sent as high priority at a lower priority.
            NotificationHandler.getInstance().handlerMsg(getApplicationContext(), notifyBean,
                    remoteMessage.getOriginalPriority(),
                    remoteMessage.getPriority());
        }
    }

    @Override
    public void onDeletedMessages() {
        LogUtils.d(TAG, "onDeletedMessages------>");
        super.onDeletedMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy");
    }
}
