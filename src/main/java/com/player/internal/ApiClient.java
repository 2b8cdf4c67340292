/*
 * Sends the player's cloud requests as JSON POSTs over one OkHttpClient owned by a lazily created
 * singleton. Each request method builds its body with baseBody (app info, language, optional
 * serial number), adds its own fields and hands path and body to httpRequest. httpRequest prefixes
 * the node URL, adds the session token and enqueues the call; the listener is called on OkHttp's
 * callback thread, not the main thread. isBackground is a separate helper that reads the app
 * process's importance and the keyguard state.
 */
package com.player.internal;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.text.TextUtils;

import com.player.ServiceContext;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's HTTP client: every request is a JSON POST to ServiceContext.nodeUrl() plus a path,
 * with the session token as the Authorization header.
 */
public class ApiClient {
    private static final String TAG = "ApiClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * volatile so the double-checked locking in instance() never hands out a partly constructed
     * object.
     */
    private static volatile ApiClient sInstance;

    /**
     * One client for all requests, so its connection pool and dispatcher threads are shared.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Gets 0 and the raw body when any response arrives, -1 and the message on transport failure.
     */
    public interface WakeupListener {
        void onResponse(int rc, String strJSON);
    }

    private ApiClient() {
    }

    public static ApiClient instance() {
        if (sInstance == null) {
            synchronized (ApiClient.class) {
                if (sInstance == null) {
                    sInstance = new ApiClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * A JSONException is logged and the body keeps whatever fields were put before it. A null
     * AppInfo leaves out app and language, and a null serial number leaves out serialNumber.
     */
    private static JSONObject baseBody(String serialNumber) {
        JSONObject body = new JSONObject();
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        try {
            if (appInfo != null) {
                body.put("app", appInfo.toJson());
                body.put("language", appInfo.language);
            }
            if (serialNumber != null) {
                body.put("serialNumber", serialNumber);
            }
        } catch (JSONException e) {
            AppLogger.w(TAG, "baseBody failed: " + e);
        }
        return body;
    }

    public void wakeupDevice(String serialNumber, WakeupListener listener) {
        httpRequest("/device/wakeupDevice", baseBody(serialNumber).toString(), listener);
    }

    public void getPresetCoordinate(String serialNumber, WakeupListener listener) {
        httpRequest("/device/getRotationPoints", baseBody(serialNumber).toString(), listener);
    }

    /**
     * pointId is added after the base fields; if putting it fails the request is still sent
     * without it.
     */
    public void delPresetCoordinate(String serialNumber, int pointId, WakeupListener listener) {
        JSONObject body = baseBody(serialNumber);
        try {
            body.put("pointId", pointId);
        } catch (JSONException e) {
            AppLogger.w(TAG, "delPresetCoordinate body failed: " + e);
        }
        httpRequest("/device/deleteRotationPoint", body.toString(), listener);
    }

    /**
     * Passing null keeps serialNumber out of the body.
     */
    public void getBootstrapTicket(WakeupListener listener) {
        httpRequest("/device/getBootstrapTicket", baseBody(null).toString(), listener);
    }

    /**
     * Without a token nothing is sent and the listener is not called.
     */
    public void httpRequest(String path, String body, WakeupListener listener) {
        ServiceContext serviceContext = ServiceContext.instance();
        String token = serviceContext.token();
        if (TextUtils.isEmpty(token)) {
            AppLogger.w(TAG, "httpRequest without token, path=" + path);
            return;
        }
        Request request = new Request.Builder()
                .url(serviceContext.nodeUrl() + path)
                .header("Authorization", token)
                .post(RequestBody.create(body, JSON))
                .build();
        // enqueue is asynchronous: this method returns at once and the callbacks run later on
        // OkHttp's threads.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.d(TAG, "httpRequest " + path + " failed: " + e.getMessage());
                if (listener != null) {
                    listener.onResponse(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // Any HTTP status, error codes included, reaches the listener as rc 0 with the
                    // body text, so the listener must judge the body itself. A missing body gives
                    // "".
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    // A failure reading the body goes through the same path as a transport
                    // failure, so the listener gets -1 and the exception message.
                    onFailure(call, e);
                    return;
                }
                if (listener != null) {
                    listener.onResponse(0, text);
                }
            }
        });
    }

    /**
     * True when the app's process is neither foreground nor visible, or the screen is locked.
     */
    public static boolean isBackground() {
        Context context = ServiceContext.instance().getContext();
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A null process list is treated as foreground, so the method returns false.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly as the package is matched. For example, importance
            // IMPORTANCE_SERVICE gives true; IMPORTANCE_FOREGROUND gives true only if the keyguard
            // is locked.
            if (TextUtils.equals(process.processName, context.getPackageName())) {
                boolean background = process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                return background || keyguardManager.isKeyguardLocked();
            }
        }
        // No process with the package name found: counted as foreground.
        return false;
    }
}
