/*
 * Sets up the whole app when its process starts. In every process it builds the base SDK config
 * with a logger and tracker delegate. In the main process only, it also wires DNS error tracking,
 * CLogger, routing, the Flutter engine, Snowplow tracking, push, and the app-open ad and UMP
 * consent flow. Static helpers give other classes the single instance and pass ad and consent
 * events to the fields set in onCreate. HotStartLifecycleCallbacks counts started activities to
 * detect foreground and background changes, then asks AdDisplayPolicy through
 * ensureConsentThenShowAd whether a hot-start ad may show.
 */
package com.ai.guard.taltelor;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.a4x.abtest_growthbook.GrowthBookABTest;
import com.belvovia.log.clogger.CLoggerConfig;
import com.belvovia.log.clogger.DualLoggerDelegate;
import com.belvovia.log.clogger.CLoggerWrapper;
import com.app.payment.PurchaseHelper;
import com.ixlevan.CreativeCacheManager;
import com.ixlevan.CreativeManage;
import com.a4x.ixlevan.feature.SceneModesManager;
import com.a4x.tracker_core.Tracker;
import com.a4x.tracker_snowplow.ExperimentTracker;
import com.a4x.tracker_snowplow.SnowplowTrackHandler;
import com.belvovia.common.Logger;
import com.belvovia.common.utils.ActivityLifecycleAdapter;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetStateChangeHelper;
import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.ABTest;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.AdConfigManager;
import com.ai.addxbase.AppBootstrap;
import com.ai.addxbase.BaseCoreCallRegister;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.NodeUrlType;
import com.ai.addxbase.a4xcache.A4xCacheManager;
import com.ai.addxbase.frp.DeviceSessionBridge;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EnvConfig;
import com.ai.addxbase.util.LocationUtils;
import com.ai.addxbase.util.NodeUrlUtils;
import com.ai.addxbind.devicebind.utils.FlutterBoostUtils;
import com.ai.addxbind.devicebind.utils.VHFlutterBoostUtils;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.DnsParser;
import com.ai.addxnet.DnsTrackData;
import com.ai.addxnet.HeaderExperimentCallback;
import com.ai.addxnet.NodePreferences;
import com.ai.addxsettings.ui.fragment.TaskRunner;
import com.ai.guard.taltelor.attribution.DownloadCodeAttributionManager;
import com.ai.guard.taltelor.engagement.EngagementSdkBootstrap;
import com.ai.guard.taltelor.flutter.FlutterEventHandler;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.TrackHelper;
import com.ai.guard.taltelor.notification.A4xPush;
import com.ai.guard.taltelor.utils.AdDisplayPolicy;
import com.ai.guard.taltelor.utils.AppOpenAdManager;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.utils.SentryHelper;
import com.ai.guard.taltelor.utils.Utils;
import com.blankj.rxbus.RxBus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.android.core.performance.AppStartMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkABTest;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostSetupOptions;
import com.ai.addxbase.savelife.SaveLife;
import startup.StartupTasks;
import com.alibaba.android.arouter.launcher.ARouter;
import app.theme.TabState;
import app.consent.ConsentTracker;
import app.config.SdkConfig;
import app.config.SdkConfigBuilder;
import taltelor.prefs.AppPreferences;

public class MyApp extends MultiDexApplication {
    private static final String TAG = "MyApp";
    /**
     * Both app and instance are assigned this at the start of onCreate and are null before that;
     * volatile makes the assignment visible to other threads.
     */
    private static volatile MyApp app;
    private static volatile MyApp instance;
    public static final int launchState;
    /**
     * Shared by markPushServiceLaunch and markUiLaunch so the launch event is posted at most once
     * per process.
     */
    private static final AtomicBoolean launchMarked;
    
    /**
     * Non-null only when CLogger's wrapper and config both existed during onCreate; it is
     * refreshed after the log_full A/B switch is applied.
     */
    private DualLoggerDelegate cLoggerDelegate;
    private AppOpenAdManager appOpenAdManager;
    /**
     * Assigned as the last main-process step of onCreate and null in other processes, so every
     * reader checks for null first.
     */
    private AdDisplayPolicy adConsentCoordinator;
    /**
     * Set only in the main process; requestUmpConsent returns early while it is null, and
     * ensureConsentThenShowAd logs -1 as the status.
     */
    private ConsentInformation consentInformation;
    
    /**
     * Kept as a field so the same lambda object is handed to ABTest; each call routes the
     * invalidated key to onAbConfigInvalidated for this instance.
     */
    private final Function1<String, Unit> featureInvalidationListener =
            key -> onAbConfigInvalidated(this, key);

    
    /**
     * Returns null if called before onCreate has run.
     */
    public static Application getInstance() {
        return instance;
    }

    public static MyApp getMyAppInstance() {
        return app;
    }


    /**
     * Whichever of the two mark methods runs first wins: compareAndSet flips the flag once, so a
     * push start followed by an activity launch records only launch_source "push".
     */
    public static void markPushServiceLaunch() {
        if (launchMarked.compareAndSet(false, true)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("launch_source", "push");
            Tracker.postSelfEventTrack("launch", map);
        }
    }

    
    /**
     * The source comes from ActivityCreatedTracker as an activity's simple class name, so a launch
     * through SplashActivity posts "ui_SplashActivity".
     */
    public static void markUiLaunch(String source) {
        if (launchMarked.compareAndSet(false, true)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("launch_source", "ui_" + source);
            Tracker.postSelfEventTrack("launch", map);
        }
    }

    static {
        launchState = 0;
        launchMarked = new AtomicBoolean(false);
    }

    
    /**
     * Runs from InitCompleteListener once MobileAds finishes initializing. It fetches an ad only
     * when the ad manager exists and UMP reports canRequestAds; otherwise it logs and returns
     * without fetching.
     */
    public static void preloadAdIfConsented(MyApp app) {
        Log.d(TAG, "[AdMob] SDK initialized successfully");
        
        if (app.appOpenAdManager != null) {
            ConsentInformation consentInfo = app.consentInformation;
            if (consentInfo != null && consentInfo.canRequestAds()) {
                Log.d(TAG, "[AdMob] Consent ready, preloading ad");
                app.appOpenAdManager.fetchAd(app.getApplicationContext());
                return;
            }
        }
        Log.d(TAG, "[AdMob] Consent not ready or appOpenAdManager null, skipping preload. Ad will load after UMP consent flow in SplashActivity.");
    }

    
    /**
     * Reports the consent result under the "hot_start" source; nothing happens while the
     * coordinator is still null.
     */
    public static void onHotStartConsent(MyApp app, final Activity activity) {
        AdDisplayPolicy coordinator = app.adConsentCoordinator;
        if (coordinator != null) {
            coordinator.onConsentResult("hot_start", new HotStartAdCallback(app, activity));
        }
    }

    
    static void checkHotStartAd(MyApp app, Activity activity) {
        app.ensureConsentThenShowAd(activity);
    }

    /**
     * Passes the static instance, so it needs onCreate to have run first.
     */
    public static void cacheCreativeSlots() {
        CreativeManage.Companion.getInstance(instance).cacheSlots();
    }
    
    /**
     * Works in two stages. First it refreshes consent info, then it shows the form only if UMP
     * requires one. The status is captured before the update so tracking can compare before and
     * after. Response time spans both stages from startTime. While consentInformation is null,
     * neither callback ever runs.
     */
    private void requestUmpConsent(final Activity activity, final String source,
                                   final ActivityRunnable onComplete, final ActivityRunnable onFailure) {
        if (consentInformation == null) {
            return;
        }
        final String consentStatusBefore = ConsentTracker.consentStatusToString(consentInformation.getConsentStatus());
        final long startTime = System.currentTimeMillis();
        // Built with default parameters; no debug geography or test device settings are applied.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> {
                    Log.d(TAG, "[UMP] Consent info updated. Status: " + consentInformation.getConsentStatus());
                    ConsentTracker.trackUmpShow(source, consentStatusBefore);
                    // The callback fires whether or not a form was shown; formError is null when
                    // the flow ended without error.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                        long responseTime = System.currentTimeMillis() - startTime;
                        String statusAfter = ConsentTracker.consentStatusToString(consentInformation.getConsentStatus());
                        boolean canRequestAdsAfter = consentInformation.canRequestAds();

                        // Form errors are tracked as FORM_ERROR with their message, and a clean
                        // finish sends null for both the error type and message.
                        if (formError != null) {
                            SentryLogcatAdapter.e(TAG, "[UMP] Consent form error: " + formError.getMessage());
                            ConsentTracker.trackUmpResult(source, statusAfter, canRequestAdsAfter,
                                    responseTime, "FORM_ERROR", formError.getMessage());
                        } else {
                            ConsentTracker.trackUmpResult(source, statusAfter, canRequestAdsAfter,
                                    responseTime, null, null);
                        }

                        Log.d(TAG, "[UMP] Consent complete. canRequestAds=" + canRequestAdsAfter);
                        
                        // Runs on both branches above, so a form error still lets the caller
                        // continue.
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    });
                },
                formError -> onConsentUpdateFailed(this, startTime, source, onFailure, formError));
    }

    
    /**
     * Same null guard as onHotStartConsent, but reports a UMP network error to the coordinator
     * under "hot_start".
     */
    public static void onUmpNetworkError(MyApp taltelorApp, Activity activity) {
        AdDisplayPolicy coordinator = taltelorApp.adConsentCoordinator;
        if (coordinator != null) {
            coordinator.onUmpNetworkError("hot_start", new UmpAdCallback(taltelorApp, activity));
        }
    }

    
    /**
     * Tracks the failure as NETWORK_ERROR with the elapsed time and the status as it stands, then
     * runs the given runnable. It reads consentInformation without a check because its only caller
     * in this class has already returned when that field was null.
     */
    public static void onConsentUpdateFailed(MyApp taltelorApp, long startTime, String source,
                                              ActivityRunnable onComplete, FormError formError) {
        SentryLogcatAdapter.e(TAG, "[UMP] Consent info update failed: " + formError.getMessage());
        long responseTime = System.currentTimeMillis() - startTime;
        ConsentTracker.trackUmpResult(source,
                ConsentTracker.consentStatusToString(taltelorApp.consentInformation.getConsentStatus()),
                taltelorApp.consentInformation.canRequestAds(),
                responseTime, "NETWORK_ERROR", formError.getMessage());

        if (onComplete != null) {
            onComplete.run();
        }
    }

    
    static AdDisplayPolicy getCoordinator(MyApp app) {
        return app.adConsentCoordinator;
    }

    
    /**
     * Silently does nothing without an ad manager; the boolean from showAdIfAvailable is used only
     * for the log line.
     */
    static void showAppOpenAd(MyApp app, Activity activity, String source) {
        if (app.appOpenAdManager != null) {
            boolean showing = app.appOpenAdManager.showAdIfAvailable(activity, new DialogHomeClickHandler(activity), source);
            if (showing) {
                Log.d(TAG, "[Ad] Ad showing (" + source + ")");
            }
        }
    }

    
    static ConsentInformation getConsentInfo(MyApp app) {
        return app.consentInformation;
    }

    static void initTracker() {
        initSnowplowTracker();
    }

    /**
     * Passes no callbacks, so this request's outcome is only tracked through ConsentTracker.
     */
    static void requestFirstActivityConsent(MyApp taltelorApp, Activity activity) {
        taltelorApp.requestUmpConsent(activity, "first_activity", null, null);
    }

    /**
     * The first runnable runs after the form stage ends, even on a form error, and the second runs
     * when the consent info update fails.
     */
    static void requestSplashConsent(MyApp taltelorApp, Activity activity) {
        taltelorApp.requestUmpConsent(activity, "splash",
                new ActivityRunnable(taltelorApp, activity, 0),
                new ActivityRunnable(taltelorApp, activity, 1)
        );
    }

    static MyApp getApp() {
        return instance;
    }
    
    /**
     * Leaves the show-or-skip decision to the coordinator. The extra log values are -1 and false
     * when consent info is missing.
     */
    private void ensureConsentThenShowAd(Activity activity) {
        if (adConsentCoordinator == null) {
            Log.d(TAG, "[Ad] ensureConsentThenShowAd: coordinator is null, skip");
            return;
        }
        int consentStatus = consentInformation != null ? consentInformation.getConsentStatus() : -1;
        Log.d(TAG, "[Ad] ensureConsentThenShowAd: entry=hot_start, consentStatus=" + consentStatus
                + ", canRequestAds=" + (consentInformation != null && consentInformation.canRequestAds()));
        adConsentCoordinator.onAdOpportunity("hot_start",
                new HotStartAdCallback(this, activity));
    }

    /**
     * Only the "admob_splash_config" key triggers a re-fetch. Any exception is caught and reported
     * so it never propagates into ABTest. Unit is returned because the listener is a Kotlin
     * Function1.
     */
    public static Unit onAbConfigInvalidated(
            MyApp taltelorApp,
            String cachedABTestResult) {
        if ("admob_splash_config".equals(cachedABTestResult)) {
            try {
                if (taltelorApp.appOpenAdManager != null) {
                    taltelorApp.appOpenAdManager.fetchAd(taltelorApp.getApplicationContext());
                }
            } catch (Exception cs) {
                SentryLogcatAdapter.e(TAG, "AdMob re-fetch after AB config invalidation failed: " + cs.getMessage(), cs);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registered in onCreate on the main process; each activity creation calls markUiLaunch, but
     * only the first call in the process posts an event.
     */
    static final class ActivityCreatedTracker extends ActivityLifecycleAdapter {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            MyApp.markUiLaunch(activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onCreate() {
        // Paired with onApplicationPostCreate at the end so Sentry's app-start metrics bracket all
        // of onCreate.
        AppStartMetrics.onApplicationCreate(this);
        // Set only when absent, so a value supplied another way is kept.
        if (System.getProperty("io.netty.machineId") == null) {
            System.setProperty("io.netty.machineId", "02:00:00:00:00:00");
        }
        AppPreferences appPreferences = AppPreferences.getInstance(this);
        // Generated once with a "d-" prefix and persisted, so later starts reuse the same
        // identifier.
        if (TextUtils.isEmpty(appPreferences.getDeviceUuid())) {
            appPreferences.setDeviceUuid("d-" + UUID.randomUUID().toString());
        }
        Log.d(TAG, "onCreate---");
        // Assigned before anything below that reads instance or getApp, such as the config
        // builder's context, the DNS callback and initSnowplowTracker.
        instance = this;
        app = this;
        IjkABTest.getInstance().setABTest(new ABTestProvider());

        if (AppUtils.isMainProcess(this)) {
            // The event is subscribed under this as its tag. The network type is decided in order:
            // wifi, then mobile data, then "notReachable" when disconnected, else "unknown". A
            // null event is tracked as code 0 with ip_address "null".
            RxBus.getDefault().subscribe(this, "DNS_RESOLVE_RESULT", new RxBus.Callback<DnsTrackData>() {
                @Override
                public void onEvent(DnsTrackData dnsTrackData) {
                    boolean isWifi = NetworkUtil.isWifiConnected(getApp());
                    HashMap<String, Object> map = new HashMap<>();
                    if (isWifi) {
                        map.put("network_type", "wifi");
                    } else if (NetworkUtil.isMobileData(getApp())) {
                        map.put("network_type", "wwan");
                    } else if (!NetworkUtil.isConnected(getApp())) {
                        map.put("network_type", "notReachable");
                    } else {
                        map.put("network_type", "unknown");
                    }
                    map.put("code", dnsTrackData != null ? dnsTrackData.getState() : 0);
                    map.put("ip_address", dnsTrackData != null ? dnsTrackData.getHostName() : "null");
                    TrackHelper.INSTANCE.trackCustom("dns_resolution_error", map);
                }
            });

            //核心SDK初始化
            CoreCallRegistrar.INSTANCE.register();

            // Registration runs before this lookup. If it yields null, the log SDK init is skipped
            // and startup continues.
            AppBootstrap base = BaseCoreCallRegister.get().getBaseCoreCall();
            if (base != null) {
                base.initLogSDK(this);
            }
            
            // 初始化 CLogger 日志系统
            try {
                // A failure here is only logged and startup goes on; the logger choice below then
                // depends on what the two getInstance calls return.
                CLoggerConfig.init(this);
                CLoggerWrapper clogger = CLoggerWrapper.init(this, CLoggerConfig.getInstance());

                Log.i(TAG, "CLogger initialization successful");
                // 记录设备信息
                try {
                    String deviceInfo = clogger.getDeviceInfoDetails();
                    Log.i(TAG, "Device information has been integrated into CLogger:");
                    Log.i(TAG, deviceInfo);
                } catch (Exception e) {
                    SentryLogcatAdapter.w(TAG, "Failed to retrieve device information details", e);
                }
            } catch (Exception e) {
                SentryLogcatAdapter.e(TAG, "Failed to initialize CLogger, fallback to LogInnerUtils only", e);
            }
        }

        //vicohome核心SDK配置
        SdkConfigBuilder configBuilder = new SdkConfigBuilder()
                .setContext(instance)
                .setTenantId("vicoo")
                .setLanguage(AppUtils.isMainProcess(this) ? LanguageUtils.getVicooSupportLanguage() : "zh")
                .setCountryNo(AppUtils.isMainProcess(this) ?  NodeUrlType.getCurrentLocale(instance).getCountry() : "CN")
                .setDeviceName(Settings.Global.getString(getContentResolver(), "device_name"))
                .setDeviceId(getDeviceUuid())
                .setAccountChangeListener(new AccountChangeListener(this));
        // In other processes the CLogger block above is skipped. When either the wrapper or the
        // config is null, AppLogger is used and cLoggerDelegate stays null.
        CLoggerWrapper loggerWrapper = CLoggerWrapper.getInstance();
        CLoggerConfig loggerConfig = CLoggerConfig.getInstance();
        Logger loggerDelegate;
        if (loggerWrapper != null && loggerConfig != null) {
            DualLoggerDelegate delegate = new DualLoggerDelegate(loggerWrapper, loggerConfig);
            loggerDelegate = delegate;
            cLoggerDelegate = delegate;
        } else {
            SentryLogcatAdapter.w(TAG, "CLogger not available, using LogInnerUtils only");
            cLoggerDelegate = null;
            loggerDelegate = new AppLogger();
        }
        // Outside the main process the config carries a fixed "zh" language and "CN" country
        // instead of values read from the locale.
        SdkConfig baseConfig = configBuilder
                .setLoggerDelegate(loggerDelegate)
                .setTrackerDelegate(new HostCallbacks())
                .build();
        baseConfig.setCurrentThirdSDK(false);
        // Runs in every process, unlike most of the setup that follows.
        BaseSdk.getInstance().initSDK(baseConfig, null);

        // Post-consent setup runs here only when the stored privacy agreement flag is already
        // true.
        if (AppUtils.isMainProcess(this) && SharedPrefs.getInstance(this).getBoolean("PRIVACY_POLICY_AGREE")) {
            initAfterPrivacyConsent();
        }
        if (AppUtils.isMainProcess(this) && AppFuntionHelper.isKIWIBIT()) {
            // Forces light mode in the main process when the isKIWIBIT check passes.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        if (AppUtils.isMainProcess(this)) {
            ARouter.init(this);
            
            CreativeCacheManager.INSTANCE.cacheCreative(this);

            // The class is looked up by name so its absence is not an error:
            // ClassNotFoundException is ignored, and any other failure is reported. The local
            // instance here shadows the static field.
            try {
                Class<?> cls = Class.forName("com.ai.guard.taltelor.debug.DebugPanelManager");
                Object instance = cls.getField("INSTANCE").get(null);
                cls.getMethod("init", Application.class).invoke(instance, this);
            } catch (ClassNotFoundException ignored) {
            } catch (Exception e) {
                SentryLogcatAdapter.e(TAG, "DebugPanel init failed", e);
            }
        }

        if (AppUtils.isMainProcess(this)) {
            Log.d(TAG, "onCreate---in main process");
            StartupTasks.initialize(this);

            A4xCacheManager.Companion.initialize(getCacheDir(), null);
            UserBean user = AccountManager.getInstance().getUser();
            // A stored token is only applied when both the user and the token object exist. It is
            // set on ApiClient before the server IP cache refresh.
            if (user != null && user.getToken() != null) {
                final String token = user.getToken().getToken();
                ApiClient.getInstance().setmToken(token);
                DnsParser.Companion.refreshServerIpCache();
            }
            AppInitializer.getInstance().install(this);

            SentryHelper.INSTANCE.initSentryAfterAbTest(instance, new TaskRunner(this, 7));

            registerActivityLifecycleCallbacks(new ActivityCreatedTracker());
            // Push starts here only for a logged-in user.
            if (AccountManager.getInstance().isLogin()) {
                A4xPush.startPush(this);
            }

            SaveLife.applySaveLife(this);
            LanguageUtils.checkDefaultLocalLocale(instance, true, false);
            LanguageUtils.initLanguage();

            // Flutter 引擎启动参数
            ArrayList<String> dartFlags = new ArrayList<>();
            // These entries become the Flutter engine's shell arguments through shellArgs below.
            dartFlags.add("--trace-systrace");
            dartFlags.add("--qylQZvoUptODA+KDgeFUluhheYns7X7CnDu9YRv8YmU0GXQcKLzs4C2WgjblrAIhtkqqGg==");
            
            // Reads the debuggable bit from the application flags; FlutterBoost debug logging is
            // enabled only for debuggable builds.
            boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            String languageCode = LanguageUtils.getSupportLocalBySaveLocalToFlutter();
            String tenantId = BaseSdk.getInstance().getmTenantId();
            // toHexString drops leading zeros: opaque 0xFF2196F3 becomes "ff2196f3", while
            // 0x0000FF00 becomes just "ff00".
            String themeColor = Integer.toHexString(ContextCompat.getColor(this, R.color.theme_color));
            String vipColorStart = Integer.toHexString(ContextCompat.getColor(this, R.color.vip_color_start));
            String vipColorEnd = Integer.toHexString(ContextCompat.getColor(this, R.color.vip_color_end));

            // Passed to Dart as key=value strings; languageCode and language both come from
            // getSupportLocalBySaveLocalToFlutter, so they carry the same value.
            ArrayList<String> dartEntrypointArgs = new ArrayList<>();
            dartEntrypointArgs.add("languageCode="+LanguageUtils.getSupportLocalBySaveLocalToFlutter());
            dartEntrypointArgs.add("themeMode="+AppPreferences.getInstance(this).getAppearancePattern());
            dartEntrypointArgs.add("language="+languageCode);
            dartEntrypointArgs.add("themeColor="+themeColor);
            dartEntrypointArgs.add("tenantId="+tenantId);
            dartEntrypointArgs.add("shortSummaryPostSuccessGuidanceEnabled=" + AppFuntionHelper.shouldShowShortSummaryPostSuccessGuidance());
            dartEntrypointArgs.add("vip_color_start="+vipColorStart);
            dartEntrypointArgs.add("vip_color_end="+vipColorEnd);
            FlutterBoostSetupOptions param = new FlutterBoostSetupOptions.Builder()
                    .dartEntrypointArgs(dartEntrypointArgs)
                    .isDebugLoggingEnabled(isDebug)
                    .shellArgs(dartFlags.toArray(new String[0]))
                    .build();
            // A separate HostCallbacks instance is created here, another for the tracker delegate
            // and a third for PurchaseHelper.
            FlutterBoost.instance().setup(this, new FlutterRouteHandler(), new HostCallbacks(), param);
            // Only one of the two event listeners is started, depending on the isKIWIBIT check.
            if (AppFuntionHelper.isKIWIBIT()) {
                FlutterBoostUtils.INSTANCE.startListenEvent();
            } else {
                VHFlutterBoostUtils.INSTANCE.startListenEvent();
            }
            new FlutterEventHandler(this).initializeEventListeners();

            PurchaseHelper.INSTANCE.setDelegate(new HostCallbacks());

            initSnowplowTracker();

            
            // 初始化下载页码归因SDK
            DownloadCodeAttributionManager.init(this);

            EngagementSdkBootstrap.install(this);

            // Posted on LocationUtils.handler to run 2000 ms later instead of during onCreate.
            CacheWarmupTask warmupTask = new CacheWarmupTask(1);
            //延迟2秒执行
            LocationUtils.handler.postDelayed(warmupTask, 2000L);
            DnsParser.Companion.checkNetworkState();

            initFeatureManager();

            AppVersionUpdateManager.checkAppVersionUpdateState(this);

            // CLogger ABTest 配置
            final CLoggerConfig cLoggerConfig = CLoggerConfig.getInstance();
            // The A/B result is read once here. CLogger and LogInnerUtils are set as opposites:
            // log_full on enables CLogger and disables LogInnerUtils, and off does the reverse.
            if (cLoggerConfig == null) {
                SentryLogcatAdapter.w(TAG, "CLoggerConfig not initialized yet, skip ABTest setup");
            } else {
                final boolean isLogFull = ABTest.Companion.getInstance().isOn("log_full");
                LogUtils.d(TAG, "CLogger ABTest isLogFull：" + isLogFull);

                // Logger开关：由AB测试结果决定
                cLoggerConfig.setEnableCLogger(isLogFull);
                // LogInnerUtils开关：与CLogger开关相反
                cLoggerConfig.setEnableLogInnerUtils(!isLogFull);

                // 更新缓存
                if (cLoggerDelegate != null) {
                    // Refreshes the delegate's cache so the switches just set are picked up.
                    cLoggerDelegate.updateCache();
                }
            }



            //广告相关
            try {
                // All three steps share one try, so if the ad manager constructor throws, the
                // hot-start callbacks and the invalidation listener are not registered either.
                appOpenAdManager = new AppOpenAdManager();
                registerActivityLifecycleCallbacks(new HotStartLifecycleCallbacks());
                ABTest.Companion.getInstance().addFeatureInvalidationListener(featureInvalidationListener);
            } catch (Exception cs) {
                SentryLogcatAdapter.e(TAG, "Failed to initialize AdMob helpers: " + cs.getMessage(), cs);
            }

            // Assigned before MobileAds.initialize, so preloadAdIfConsented can read it once
            // initialization completes.
            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            Log.d(TAG, "[UMP] SDK consent status: " + consentInformation.getConsentStatus()
                    + ", canRequestAds=" + consentInformation.canRequestAds());

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            // Reads the IAB TCF value the consent SDK keeps in default shared preferences. It
            // defaults to -1 when absent and is only logged.
            int gdprApplies = sp.getInt("IABTCF_gdprApplies", -1);
            Log.d(TAG, "[UMP] Cached IABTCF_gdprApplies=" + gdprApplies + " (0=no, 1=yes, -1=never checked)");

            //  AdMob初始化
            try {
                Log.d(TAG, "[AdMob] Initializing AdMob SDK");
                // Initialization finishes asynchronously; the listener then calls
                // preloadAdIfConsented with this instance.
                InitCompleteListener initListener = new InitCompleteListener(this);
                MobileAds.initialize(this, initListener);
            } catch (Exception cs) {
                SentryLogcatAdapter.e(TAG, "[AdMob] Failed to initialize AdMob: " + cs.getMessage(), cs);
            }

            // Initialize AppOpen ad coordinator
            adConsentCoordinator = new AdDisplayPolicy(
                    new StartConfigProvider(),
                    new UserStateProvider(this),
                    new ConsentStatusProvider(this)
            );
        }
        // The coordinator assigned just above is the last main-process step. super.onCreate and
        // the post-create metric run only after all of it.
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }


    



    //广告相关

    private static class InitCompleteListener implements OnInitializationCompleteListener {
        /**
         * The listener keeps the app reference so preloadAdIfConsented can read its ad manager and
         * consent info.
         */
        private final MyApp app;

        InitCompleteListener(MyApp app) {
            this.app = app;
        }

        @Override
        public void onInitializationComplete(@NonNull InitializationStatus status) {
            preloadAdIfConsented(app);
        }
    }




    /**
     * Clears earlier tracking data and A/B results, and registers admob_splash_config as
     * readiness-gated before initSDK. The client key is picked by isStagingEnv. The header
     * callback turns a JSON object such as {"a":1,"b":0} into a map a→1, b→0 and merges it into
     * ExperimentTracker, casting each value to Integer; JSONException is printed and the header is
     * dropped.
     */
    public void initABTest() {
        ExperimentTracker.INSTANCE.clearTrackData();
        boolean isStagingEnv = EnvConfig.getInstance().isStagingEnv();
        ABTest.Companion.getInstance().clearABTestResults();
        ABTest.Companion.getInstance().registerReadinessGatedKey("admob_splash_config");
        final GrowthBookABTest growthBookABTest = new GrowthBookABTest(com.ai.guard.taltelor.utils.NodeUtils.getBaseUrl(this),
                isStagingEnv ? "sdk-STAGING_CLIENT_KEY" : "sdk-PRODUCTION_CLIENT_KEY",
                new ExperimentTrackingFunction(0),
                Collections.singletonList("admob_splash_config"));
        ABTest.Companion.getInstance().initSDK(growthBookABTest);
        ApiClient.getInstance().setResponseHeaderCallBack(new HeaderExperimentCallback() {
            @Override
            public void headerExperiment(@NonNull String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    HashMap<String, Integer> trackData = new HashMap<>();
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Integer value = (Integer) jsonObject.get(key);
                        trackData.put(key, value);
                    }
                    ExperimentTracker.INSTANCE.merge(trackData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void initAfterPrivacyConsent() {
        // Does nothing outside the main process.
        if (!AppUtils.isMainProcess(this)) {
            return;
        }
        DeviceSessionBridge.INSTANCE.setup(this, new ExperimentTrackingFunction(1));
        }

    //snowplow设置
    private static void initSnowplowTracker() {
        // Stored values take precedence. An empty URL falls back to NodeUrlUtils and an empty
        // namespace to "prod". It reads the static instance, so onCreate must have assigned it.
        NodePreferences nodePreferences = NodePreferences.getInstance(instance);
        String trackerUrl = nodePreferences.getTrackUrl();
        String trackNamespace = nodePreferences.getTrackNamespace();
        if (TextUtils.isEmpty(trackerUrl)) {
            trackerUrl = NodeUrlUtils.getTrackerUrl(instance);
        }
        if (TextUtils.isEmpty(trackNamespace)) {
            trackNamespace = "prod";
        }
        Tracker.init(instance, new SnowplowTrackHandler(instance, trackerUrl, trackNamespace, "smart_camera", "1-0-84"));
    }

    public void initFeatureManager() {
        SceneModesManager.Companion.init(instance);
    }


    /**
     * Pins fontScale to 1 on each call, so a system font scale of 1.3 is reset to 1 and text does
     * not follow the system font size. updateConfiguration runs only when the scale differs.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration)
    {
        super.onConfigurationChanged(paramConfiguration);
        Log.d(TAG, "onConfigurationChanged----");
    }


    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so this cleanup does
        // not run on production devices.
        super.onTerminate();

        // Clean up CLogger
        CLoggerWrapper clogger = CLoggerWrapper.getInstance();
        if (clogger != null) {
            // Flushed before destroy so buffered log entries are written first.
            clogger.flush();
            clogger.destroy();
        }

        if (AppUtils.isMainProcess(this)) {
            NetStateChangeHelper.getInstance().unregisterReceiver(this);
        }
    }

    public String getDeviceUuid() {
        return BaseSdk.getInstance().getDeviceUuid(this);
    }

    public com.ai.guard.taltelor.utils.AdDisplayPolicy getAdConsentCoordinator() {
        return adConsentCoordinator;
    }

    public ConsentInformation getConsentInformation() {
        return consentInformation;
    }

    public static void resetHotStartTimerForDebug() {

    }

    public void triggerHotStartAdCheck(Activity activity) {
        // Prefers the top activity other than SplashActivity and falls back to the activity passed
        // in when there is none.
        Activity topActivity = Utils.getTopActivityExcluding(SplashActivity.class);
        ensureConsentThenShowAd(topActivity != null ? topActivity : activity);
    }

    /**
     * Counts started minus stopped activities. A 0→1 change marks a return to the foreground and
     * 1→0 marks the move to the background, unless the stopping activity was changing
     * configuration. Rotating the screen therefore neither records a background time nor triggers
     * an ad.
     */
    private final class HotStartLifecycleCallbacks implements ActivityLifecycleCallbacks {
        private int activityCount = 0;
        private boolean isChangingConfig = false;
        private long backgroundTime = 0;
        /**
         * Ensures the independent UMP request fires at most once for this callbacks instance.
         */
        private boolean umpHotStartTriggered = false; 

        @Override 
        public void onActivityCreated(@NonNull Activity a, Bundle b) {

        }

        @Override 
        public void onActivityStarted(@NonNull Activity activity) {
            // Checked before counting and skipped for SplashActivity. The coordinator's
            // shouldTriggerUmp decides whether first_activity consent is requested.
            if (!umpHotStartTriggered
                    && activity instanceof SplashActivity == false
                    && getCoordinator(MyApp.this) != null
                    && getCoordinator(MyApp.this).shouldTriggerUmp()) {
                umpHotStartTriggered = true;
                Log.d(TAG, "[UMP] Independent trigger: business conditions met, requesting consent");
                requestFirstActivityConsent(MyApp.this, activity);
            }

            activityCount++;

            // Only the first started activity after all were stopped reaches the ad checks, e.g.
            // count 0→1 after backgrounding, but not 1→2 when opening a second screen.
            if (activityCount == 1 && !isChangingConfig) { 
                DeviceSessionBridge.INSTANCE.onAppEnterForeground();

                long currentTime = System.currentTimeMillis();
                AdConfigManager adConfigManager = AdConfigManager.INSTANCE;
                // The configured threshold is in seconds: 30 becomes 30000 ms.
                long thresholdMillis = adConfigManager.getConfig().getBackgroundThreshold() * 1000L;

                Log.d(TAG, "App foregrounded. Background time: " + backgroundTime + ", Threshold: " + thresholdMillis);

                boolean hotStartEnabled = adConfigManager.getConfig().getHotStartEnabled();
                if (!hotStartEnabled) {
                    Log.d(TAG, "Hot start ad skipped: hotStartEnabled=false");
                    // Each early return leaves backgroundTime unchanged, so the next foreground
                    // compares against the same stop time.
                    return;
                }

                boolean hotStartHomeOnly = adConfigManager.getConfig().getHotStartHomeOnly();
                if (hotStartHomeOnly) {
                    boolean isHomeActivity = activity instanceof HomeActivity;  
                    // With hotStartHomeOnly on, the current tab from TabState must equal this
                    // value; a null tab also skips the ad.
                    int deviceListTab = 11111001;                               

                    if (!isHomeActivity) {
                        Log.d(TAG, "Hot start ad skipped: hotStartHomeOnly=true but not on device list tab");
                        return;
                    }

                    // 然后检查Tab
                    Integer currentTab = TabState.INSTANCE.getCurrentTab();

                    if (currentTab == null || currentTab != deviceListTab) {
                        Log.d(TAG, "Hot start ad skipped: hotStartHomeOnly=true but not on device list tab");
                        return;
                    }
                }

                // backgroundTime is 0 until the first background, so a cold launch never
                // qualifies. For example, backgrounded at 1,000,000 and foregrounded at 1,040,000
                // with a 30 s threshold: 40,000 > 30,000 triggers the check, while exactly 30,000
                // does not.
                if (backgroundTime > 0 && (currentTime - backgroundTime) > thresholdMillis) {
                    Log.d(TAG, "Hot start condition met, checking consent via coordinator");
                    checkHotStartAd(MyApp.this, activity);
                }
            }
        }

        @Override 
        public void onActivityStopped(@NonNull Activity activity) {
            // Recorded from the stopping activity so the next onActivityStarted knows whether the
            // 0→1 change is only a configuration restart.
            isChangingConfig = activity.isChangingConfigurations();
            activityCount--;
            if (activityCount == 0 && !isChangingConfig) {
                DeviceSessionBridge.INSTANCE.onAppEnterBackground();
                backgroundTime = System.currentTimeMillis();
                Log.d(TAG, "App backgrounded. Time: " + backgroundTime);
            }
        }

        @Override 
        public void onActivityResumed(@NonNull Activity a) {

        }
        @Override 
        public void onActivityPaused(@NonNull Activity a) {

        }
        @Override 
        public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle o) {

        }
        @Override 
        public void onActivityDestroyed(@NonNull Activity a) {

        }
    }
}
