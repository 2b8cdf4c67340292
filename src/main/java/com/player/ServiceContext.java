/*
 * Holds process-wide session state in a lazily created singleton: the app context, AppInfo, server
 * URL, access token and user id. initialize sets this state, and uninitialize clears only the
 * token and URL. initialize also sets up the RTC HTTP agent. When the live_with_kiss_v2 flag is
 * on, it fetches a signaling bootstrap ticket and initializes XLinkSignalConnection if the fetch
 * succeeds. A generation counter links each bootstrap callback to the initialize call that started
 * it, so a callback that arrives after a newer initialize or an uninitialize does nothing.
 * getServerEnv and nodeUrl derive their results from the stored server URL.
 */
package com.player;

import android.content.Context;

import com.player.internal.AppLogger;
import com.media.player.internal.signaling.XLinkSignalConnection;
import com.ai.addxbase.ABTest;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxnet.ApiClient;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceContext {
    /**
     * Volatile so the double-checked locking in instance never publishes a partly constructed
     * object.
     */
    private static volatile ServiceContext sharedInstance;
    private String accessToken = "";
    /**
     * Stays null until initialize runs, and initialize stores whatever it is given, null included.
     */
    private AppInfo appInfo = null;
    // Bumped on every initialize/uninitialize so stale bootstrap callbacks can be ignored.
    private final AtomicInteger initGeneration = new AtomicInteger();
    private LiveABTest liveABTest = new LiveABTest();
    private Context context = null;
    private String serverUrl = "";
    /**
     * Starts at 0, so getUserId returns "0" before a valid initialize.
     */
    private volatile int userId = 0;

    /**
     * toJson omits language and accessKey; the other fields start with sample defaults until the
     * caller overwrites them.
     */
    public static class AppInfo {
        public String bundleId = "com.example.app";
        public String tenantId = "guard";
        public int versionCode = 200700500;
        public String versionName = "2.7.5";
        public String appName = "SampleApp";
        public String language = "en";
        public String accessKey;

        /**
         * Combines the fields with fixed appType, channelId and countlyId entries; on
         * JSONException it logs and returns the keys already added.
         */
        public JSONObject toJson() {
            JSONObject appInfo = new JSONObject();
            try {
                appInfo.put("appType", "Android");
                appInfo.put("channelId", 1000);
                appInfo.put("tenantId", tenantId);
                appInfo.put("appName", appName);
                appInfo.put("bundle", bundleId);
                appInfo.put("version", versionCode);
                appInfo.put("versionName", versionName);
                appInfo.put("countlyId", "YOUR_COUNTLY_APP_ID");
                return appInfo;
            } catch (JSONException e) {
                AppLogger.w("A4xServiceContext", "AppInfo.toJson failed: " + e);
                return appInfo;
            }
        }
    }

    /**
     * Reads each flag from the shared ABTest instance on every call; the methods are static, so
     * the object from getLiveABTest is only a handle.
     */
    public static class LiveABTest {
        public static boolean isRtcConnectAccelerationEnabled() {
            return ABTest.getInstance().isOn("live_rtc_connect_acceleration_enabled");
        }

        public static boolean isFirstFrameOptEnabled() {
            return ABTest.getInstance().isOn("live_first_frame_opt_enabled");
        }
        public static boolean isLiveWithKissV2Enabled() {
            return ABTest.getInstance().isOn("live_with_kiss_v2");
        }
    }

    private ServiceContext() {
    }

    public static ServiceContext instance() {
        if (sharedInstance == null) {
            synchronized (ServiceContext.class) {
                if (sharedInstance == null) {
                    sharedInstance = new ServiceContext();
                }
            }
        }
        return sharedInstance;
    }

    public LiveABTest getLiveABTest() {
        return liveABTest;
    }

    /**
     * Returns early, changing nothing, when userId is 0 or negative.
     */
    public void initialize(Context context, AppInfo appInfo, String url, String accessToken, int userId) {
        if (userId <= 0) {
            AppLogger.w("A4xServiceContext", "ignore initialize without a valid user");
            return;
        }

        // Captured for the callback below, which checks it against the counter when it runs.
        int generation = initGeneration.incrementAndGet();
        this.appInfo = appInfo;
        this.userId = userId;
        // The application context is kept rather than the given one. MyApp's instance is used only
        // when no context has been stored yet, so passing null keeps an earlier context.
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        if (this.context == null) {
            this.context = MyApp.getInstance();
        }
        // A null token leaves the previous token in place, whereas url is stored even when null.
        if (accessToken != null) {
            this.accessToken = accessToken;
        }
        this.serverUrl = url;
        app.hub.capability.SafeRtcManager.instance().setupHttpAgent();
        if (LiveABTest.isLiveWithKissV2Enabled()) {
            try {
                XLinkSignalConnection.getInstance().getBootstrapTicketInfo((errorCode, bootstrapInfo, errorMessage) -> {
                    AppLogger.d("A4xServiceContext", "new media signaling bootstrap result code=" + errorCode + ", hasInfo=" + (bootstrapInfo != null));
                    // Example: initialize raises the counter to 3, then uninitialize raises it to
                    // 4; the callback from call 3 sees 3 != 4 and returns.
                    if (generation != initGeneration.get()) {
                        AppLogger.w("A4xServiceContext", "ignore stale media signaling bootstrap callback");
                        return;
                    }
                    if (errorCode != 0 || bootstrapInfo == null) {
                        AppLogger.w("A4xServiceContext", "new media signaling bootstrap failed code=" + errorCode + ", msg=" + errorMessage);
                        return;
                    }
                    // A false result is only logged; nothing is rolled back or retried.
                    if (!XLinkSignalConnection.init(this.context)) {
                        AppLogger.w("A4xServiceContext", "new media signaling init failed");
                    }
                });
            } catch (Throwable th) {
                AppLogger.w("A4xServiceContext", "prefetch new media signaling bootstrap failed: " + th);
            }
        }
        // Logs the token's length rather than its contents.
        AppLogger.d("A4xServiceContext", "====initialize, url=" + url + ", tokenLen=" + (accessToken != null ? accessToken.length() : 0) + ", userId:" + userId);
    }

    /**
     * Clears the token and server URL and invalidates pending bootstrap callbacks; appInfo, userId
     * and context keep their values.
     */
    public void uninitialize() {
        initGeneration.incrementAndGet();
        accessToken = "";
        serverUrl = "";
    }

    public String getUserId() {
        return String.valueOf(userId);
    }

    // Returns the part after '-' in the first host label of an https server URL, or "".
    public String getServerEnv() {
        String url = serverUrl;
        if (url == null) {
            return "";
        }
        try {
            String trim = url.trim();
            if (!trim.startsWith("https://") || trim.length() <= 8) {
                return "";
            }
            String sub = trim.substring(8);
            if (sub.isEmpty()) {
                return "";
            }
            String[] split = sub.split("\\.");
            if (split.length == 0) {
                return "";
            }
            String firstLabel = split[0];
            int indexOf = firstLabel.indexOf('-');
            if (indexOf < 0 || indexOf == firstLabel.length() - 1) {
                return "";
            }
            return firstLabel.substring(indexOf + 1);
        } catch (Exception unused) {
            return "";
        }
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Checks the tenant id held by BaseSdk, not AppInfo.tenantId, and treats any throw as false.
     */
    public boolean isSafemoApp() {
        try {
            return "safemo".equals(BaseSdk.getInstance().getmTenantId());
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Safemo tenants get the server URL from initialize; others get ApiClient's base URL, or the
     * stored server URL if ApiClient throws.
     */
    public String nodeUrl() {
        if (isSafemoApp()) {
            return serverUrl;
        }
        try {
            return ApiClient.getInstance().getmBaseUrl();
        } catch (Throwable th) {
            AppLogger.w("A4xServiceContext", "nodeUrl fallback to mNodeUrl because ApiClient error: " + th);
            return serverUrl;
        }
    }

    /**
     * Returns "" before the first initialize and after uninitialize.
     */
    public String token() {
        return accessToken;
    }
}
