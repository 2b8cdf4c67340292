package com.ai.guard.taltelor.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.A4xContext;
import com.ai.guard.taltelor.push.A4xBasePushService;

public class RegisterPushService extends A4xBasePushService {
    private static final String TAG ="A4xPushRegisterPushService_FCM" ;

    public static void startService(Context context) {
        LogUtils.d(TAG, "startService");
        // The service is started only when A4xPush.init returns true.
        if (A4xPush.init(context)) {
            // From API 26, a service started from the background must go through
            // startForegroundService. The app context from A4xContext is used, not the one passed
            // in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                A4xContext.getInstance().getmContext().startForegroundService((new Intent(A4xContext.getInstance().getmContext(), RegisterPushService.class)));
            } else {
                A4xContext.getInstance().getmContext().startService(new Intent(A4xContext.getInstance().getmContext(), RegisterPushService.class));
            }
        }
    }

    public static void stop() {
        LogUtils.d(TAG, "stopService");
        Intent intent = new Intent(A4xContext.getInstance().getmContext(), RegisterPushService.class);
        A4xContext.getInstance().getmContext().stopService(intent);
    }
}
