/*
 * Static entry points that start and stop the push registration service, always addressed through
 * the app context held by BaseSdk. startService starts it only when A4xPush.init returns true for
 * the given context. stop sends a stop request whether or not the service was started.
 */
package com.ai.guard.taltelor.notification;

import com.ai.addxbase.BaseSdk;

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
        if (A4xPush.init(context)) {
            // From API 26, a service started from the background must go through
            // startForegroundService. The app context from BaseSdk is used, not the one passed
            // in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                BaseSdk.getInstance().getmContext().startForegroundService((new Intent(BaseSdk.getInstance().getmContext(), RegisterPushService.class)));
            } else {
                BaseSdk.getInstance().getmContext().startService(new Intent(BaseSdk.getInstance().getmContext(), RegisterPushService.class));
            }
        }
    }

    public static void stop() {
        LogUtils.d(TAG, "stopService");
        // Targets the same component as startService, so stopService reaches the instance that was
        // started.
        Intent intent = new Intent(BaseSdk.getInstance().getmContext(), RegisterPushService.class);
        BaseSdk.getInstance().getmContext().stopService(intent);
    }
}
