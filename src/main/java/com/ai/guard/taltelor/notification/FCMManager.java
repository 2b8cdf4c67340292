/*
 * Obtains a Firebase Cloud Messaging token for the inherited push flow and keeps it in a static
 * field that getBindAccount returns. registerInternal asks Firebase for the token asynchronously.
 * On success it sets the inherited step to REGISTE_COMPLETE and, unless onlyNeedSaveActive is set,
 * sends the token to the server; on failure it calls onRegisterError. The single instance is
 * created when the class loads, and its constructor starts a pooled background loop that
 * broadcasts two heartbeat intents every three minutes.
 */
package com.ai.guard.taltelor.notification;

import com.ai.addxbase.BaseSdk;

import android.content.Context;
import android.content.Intent;

import com.belvovia.common.utils.ThreadPoolUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.A4xContext;
import com.ai.guard.taltelor.push.A4xPushBaseManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Firebase的推送管理类
 */
public class FCMManager extends A4xPushBaseManager {

    public static final String TAG = "A4xPushManager_FCM";
    /**
     * Pause between heartbeat broadcasts: 3 * 60 * 1000 = 180000 ms.
     */
    private static long GOOGLE_HEART_SPAN = 3 * 60 * 1000L;
    /**
     * Created eagerly, so the heartbeat loop starts the first time the class is touched, before
     * any registration.
     */
    private static FCMManager ourInstance = new FCMManager();

    public static FCMManager getInstance() {
        return ourInstance;
    }

    /**
     * Set only on the success path of registerInternal. It is null until then and keeps its last
     * value after unRegisterInternal.
     */
    private static String token;

    private FCMManager() {
        invokeTimerPOIService();
    }

    @Override
    public void registerInternal() {
        super.registerInternal();
        LogUtils.d(TAG, "registerInternal" + "--FCMManager");
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        LogUtils.d(TAG, "getInstanceId onComplete thread=" + Thread.currentThread());
                        // A task that succeeds with a null result takes the same error path as a
                        // failed task.
                        if (!task.isSuccessful() || task.getResult() == null) {
                            LogUtils.w(TAG, "getInstanceId failed", task.getException());
                            onRegisterError();
                            reportPushInitFailed("task state:" + task.getException());
                            return;
                        }
                        step.getAndSet(A4xPushBaseManager.Step.REGISTE_COMPLETE);
                        token = task.getResult();
                        LogUtils.d(TAG, "fcm register is Success token:" + token);
                        // With onlyNeedSaveActive set, the token is kept locally and not uploaded.
                        if (!onlyNeedSaveActive) {
                            setPushTokenToServer();
                        }

                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    LogUtils.e(TAG, "getInstanceId onFailure :", e);
                    reportPushInitFailed("task addOnFailureListener state:" + e.getMessage());
                }
            });
        } catch (Exception e) {
            LogUtils.e(TAG, "please check google service and login");
            reportPushInitFailed("task registerInternal Exception:" + e.getMessage());
            onRegisterError();
        }
    }

    @Override
    public void unRegisterInternal() {
        LogUtils.d(TAG, "delete account:" + token);
        FirebaseMessaging.getInstance().deleteToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        LogUtils.d(TAG, "delete account success:" + token);
                    } else {
                        LogUtils.e(TAG, "delete account exception:" + token);
                    }
                });
    }

    private void reportPushInitFailed(String failRsn) {
    }

    @Override
    public String getPushType() {
        return "101";
    }

    @Override
    public void resetBadgeNum() {
        //do nothing

    }

    @Override
    public String getBindAccount() {
        return token;
    }

    /**
     * Broadcast errors are swallowed so that one failed send cannot escape the loop in
     * invokeTimerPOIService and end it.
     */
    private static void sendHeart(Context context) {
        LogUtils.d(TAG, "sendHeart---fcm----");
        try {
            context.sendBroadcast(new Intent("com.google.android.intent.action.GTALK_HEARTBEAT"));
            context.sendBroadcast(new Intent("com.google.android.intent.action.MCS_HEARTBEAT"));
        } catch (Exception e) {
        }
    }

    private static void invokeTimerPOIService() {
        ThreadPoolUtils.cachedPool.execute(() -> {
            try {
                // The context is fetched again on every pass. The loop ends only when the pool
                // thread is interrupted, which lands in the catch below.
                while (true) {
                    sendHeart(BaseSdk.getInstance().getmContext());
                    Thread.sleep(GOOGLE_HEART_SPAN);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        });
    }

}
