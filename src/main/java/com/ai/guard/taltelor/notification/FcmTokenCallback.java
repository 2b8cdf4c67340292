/*
 * Finishes the FCM token tasks started by FcmPushManager by writing into the owner's shared state.
 * A successful getToken advances step, stores pushToken and, unless onlyNeedSaveActive is set,
 * sends the token to the server. The result of deleteToken is only logged.
 */
package com.ai.guard.taltelor.notification;

import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.push.A4xPushBaseManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

/**
 * Completion callback for FCM token tasks: kind 0 handles the result of
 * getToken, any other kind the result of deleteToken.
 */
public final class FcmTokenCallback implements OnCompleteListener {
    private static final String TAG = "A4xPushManager_FCM";

    public final int kind;
    public final FcmPushManager owner;

    public FcmTokenCallback(FcmPushManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                FcmPushManager outer = this.owner;
                LogUtils.d(TAG, "getInstanceId onComplete thread=" + Thread.currentThread());
                // A successful task with a null result counts as a failure and goes to
                // onRegisterError.
                if (task.isSuccessful() && task.getResult() != null) {
                    outer.step.getAndSet(A4xPushBaseManager.Step.REGISTE_COMPLETE);
                    outer.pushToken = (String)task.getResult();
                    LogUtils.d(TAG, "fcm register is Success token:" + outer.pushToken);
                    // With onlyNeedSaveActive set, the token is kept locally and no upload
                    // happens.
                    if (!outer.onlyNeedSaveActive) {
                        outer.setPushTokenToServer();
                    }
                    return;
                }
                LogUtils.w(TAG, "getInstanceId failed");
                outer.onRegisterError();
                Objects.toString(task.getException());
                return;
            }
            default: {
                FcmPushManager outer = this.owner;
                // Either way pushToken stays set, so both logs report the token the deletion
                // targeted.
                if (task.isSuccessful()) {
                    LogUtils.d(TAG, "delete account success:" + outer.pushToken);
                    return;
                } else {
                    LogUtils.e(TAG, "delete account exception:" + outer.pushToken);
                    return;
                }
            }
        }
    }
}
