/*
 * Singleton FCM push manager built on A4xPushBaseManager. The static initializer builds the
 * instance, submits a TaskRunner to the default pool and only then publishes the instance.
 * registerInternal requests a token from FirebaseMessaging. The kind 0 FcmTokenCallback stores
 * that token in pushToken, which getBindAccount returns, and uploads it. unRegisterInternal
 * deletes the token, and the kind 1 callback only logs the result.
 */
package com.ai.guard.taltelor.notification;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ThreadPoolUtils;
import com.a4x.a4xlibrary.view.TaskRunner;
import com.ai.guard.taltelor.push.A4xPushBaseManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.messaging.FirebaseMessaging;

/*FCM 管理类*/
public final class FcmPushManager extends A4xPushBaseManager {
    private static final String TAG = "A4xPushManager_FCM";

    public static final int DEFAULT_CODE = 0;
    private static FcmPushManager instance;

    static {
        FcmPushManager manager = new FcmPushManager();
        ThreadPoolUtils.defaultPool().execute(new TaskRunner(11));
        instance = manager;
    }

    public static FcmPushManager getInstance() {
        return instance;
    }


    @Override
    public String getPushType() {
        return "101";
    }

    @Override
    public String getBindAccount() {
        return pushToken;
    }

    @Override
    public void registerInternal() {
        super.registerInternal();
        LogUtils.d(TAG, "registerInternal--FCMManager");
        try {
            // getToken runs asynchronously: a successful and an unsuccessful completion both reach
            // the kind 0 callback, while this failure listener only logs.
            FirebaseMessaging.getInstance().getToken()                                                         // 获取pushToken
                    .addOnCompleteListener(new FcmTokenCallback(this, 0))
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception exception) {
                                    LogUtils.e(TAG, "getInstanceId onFailure :", exception);
                                    exception.getMessage();
                                }
                            }
                    );
        } catch (Exception exception) {
            // Only exceptions thrown synchronously by the calls above land here, and they report
            // the error at once.
            LogUtils.e(TAG, "please check google service and login");
            exception.getMessage();
            onRegisterError();
        }


    }


    @Override
    public void unRegisterInternal() {
        LogUtils.d(TAG, "delete account:" + pushToken);
        // pushToken is not cleared here, so getBindAccount keeps returning the deleted token.
        FirebaseMessaging.getInstance().deleteToken()
                .addOnCompleteListener(new FcmTokenCallback(this, 1));
    }

    @Override
    public void resetBadgeNum() {

    }
}
