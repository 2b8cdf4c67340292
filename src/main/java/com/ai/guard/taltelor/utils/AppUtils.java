/*
 * Static helpers that report facts about the running app: its process, version and label, debug
 * flag, notification permission and icon. They also open a store page and switch a payment SDK's
 * environment by reflection. Package facts come from the package manager of the context that
 * Utils.getApp returns. App-state listeners are added through the common Utils and remembered per
 * owner in STATUS_OWNERS, so they can later be removed by owner alone.
 */
package com.ai.guard.taltelor.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;

import com.ai.addxbase.util.AppFuntionHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App facts (process, version, name, foreground state) read from the package manager and the
 * activity stack that {@link Utils} keeps.
 */
public final class AppUtils {
    /**
     * Maps each owner to its listener, so unregistering needs only the owner.
     */
    private static final Map<Object, com.belvovia.common.utils.Utils.OnAppStatusChangedListener> STATUS_OWNERS = new HashMap<>();

    private AppUtils() {
    }

    public static boolean isMainProcess(Context context) {
        String name;
        // From API 28 the process name is read directly; older versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = android.app.Application.getProcessName();
        } else {
            name = null;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
            if (infos != null) {
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        // When no name is found, the process counts as the main one; otherwise the main process is
        // the one named after the package.
        return name == null || name.equals(context.getPackageName());
    }

    public static boolean isAppForeground() {
        return Utils.isForeground();
    }

    public static void registerAppStatusChangedListener(Object owner, com.belvovia.common.utils.Utils.OnAppStatusChangedListener listener) {
        // The listener is remembered before it is added, so unregisterAppStatusChangedListener can
        // find it by owner.
        STATUS_OWNERS.put(owner, listener);
        com.belvovia.common.utils.Utils.addOnAppStatusChangedListener(listener);
    }

    public static void unregisterAppStatusChangedListener(Object owner) {
        com.belvovia.common.utils.Utils.OnAppStatusChangedListener listener = STATUS_OWNERS.remove(owner);
        // Unknown owners are ignored.
        if (listener != null) {
            com.belvovia.common.utils.Utils.removeOnAppStatusChangedListener(listener);
        }
    }

    private static PackageInfo packageInfo() {
        try {
            Context app = Utils.getApp();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields null, which the version getters turn into -1 and an empty
            // name.
            return null;
        }
    }

    public static String getAppName() {
        Context app = Utils.getApp();
        ApplicationInfo info = app.getApplicationInfo();
        return String.valueOf(info.loadLabel(app.getPackageManager()));
    }

    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo pi = packageInfo();
        return pi == null ? "" : pi.versionName;
    }

    public static boolean isAppDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isChinaApp() {
        return AppFuntionHelper.Companion.isChinaPay();
    }

    /** Whether the user lets the app post notifications. */
    public static boolean isNeedShowNotification() {
        return NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled();
    }

    public static Bitmap getBitmap(Context context) {
        Drawable d = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is at least one pixel.
        int w = Math.max(1, d.getIntrinsicWidth());
        int h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return bitmap;
    }

    public static boolean isDeviceRooted() {
        // Returns true as soon as an su file exists in any listed directory.
        String[] locations = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};
        for (String location : locations) {
            if (new File(location + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static void exitApp() {
        // Finishes each activity that Utils lists; nothing here ends the process.
        for (Activity a : Utils.getActivityList()) {
            a.finish();
        }
    }

    private static void openMarket(Context app, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            app.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // If the given store app cannot open the link, the package restriction is dropped so
            // any app that handles market links may open it; if none does, this second start
            // throws.
            intent.setPackage(null);
            app.startActivity(intent);
        }
    }

    public static void openGooglePlay(Context context) {
        openMarket(context, "com.android.vending");
    }

    public static void openYingYongBao(Context context) {
        openMarket(context, "com.tencent.android.qqdownloader");
    }

    /** Points the Alipay SDK at its sandbox, where the SDK is present. */
    public static void openAliPaySandbox() {
        // Every step is reflective, so this compiles without the SDK; any
        // ReflectiveOperationException, such as a missing class, leaves the environment unchanged.
        try {
            Class<?> env = Class.forName("com.alipay.sdk.app.EnvUtils");
            Class<?> envEnum = Class.forName("com.alipay.sdk.app.EnvUtils$EnvEnum");
            // The raw cast is needed because the enum type is only known at run time.
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object sandbox = Enum.valueOf((Class) envEnum, "SANDBOX");
            // setEnv is static, hence the null receiver.
            env.getMethod("setEnv", envEnum).invoke(null, sandbox);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
