/*
 * Runs the launch screen. It first decides whether ads may be requested: it skips this when ads
 * are globally disabled, and otherwise checks consent or runs the consent flow. It then fetches an
 * app-open ad, prepares launch data on a background thread, and on the main thread either shows
 * the cold-start ad, waits for a loading one, overlays it on the guide or a later screen, or
 * routes straight on. Routing sends first launches to the guide and others by stored login state.
 * KIWIBIT builds skip the ad check, ask for privacy agreement and navigate after a delay.
 */
package com.ai.guard.taltelor;

import ai.addx.engagement.EngagementSDK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.FileUtils;
import com.belvovia.common.utils.LocaleHelper;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.PathUtils;
import com.belvovia.common.utils.SharedPrefs;
import com.belvovia.common.utils.StringUtils;
import com.ai.addx.model.LoginInfoBean;
import com.ai.addxavlinkage.ui.AuthorizationActivity;
import com.ai.addxavlinkage.ui.GoogleAuthActivity;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.AdConfigManager;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.guard.taltelor.modules.GuideActivity;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.LoginAndRegisterActivity;
import com.ai.guard.taltelor.utils.AdDisplayPolicy;
import com.ai.guard.taltelor.utils.AppOpenAdManager;
import com.ai.guard.taltelor.utils.JumpUtils;
import com.ai.guard.taltelor.utils.Utils;
import taltelor.prefs.AppPreferences;
import cache.file.Preferences;
import com.ai.guard.taltelor.weiget.dialog.PrivacyPolicyDialog;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ai.addxnet.HttpSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    /**
     * Zero serves both as the layout id returned by getLayoutId2 and as "no enter animation" in
     * finish().
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read once at construction; routeByLoginState uses this cached value, while
     * onColdStartAdCheck queries AppFuntionHelper again.
     */
    private boolean isKiwibit = AppFuntionHelper.isKIWIBIT();
    /**
     * Main-looper handler for the delayed navigations and the ad wait timeout; onDestroy clears
     * every pending post on it.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected final int getLayoutId2() {
        // Only KIWIBIT builds supply a splash layout; all others return 0.
        if(isKiwibit) {
            return R.layout.activity_splash;
        }
        return DEFAULT_FLAG;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 as the enter animation leaves the next screen unanimated while the splash
        // fades out, on every finish path.
        overridePendingTransition(DEFAULT_FLAG, android.R.anim.fade_out);
    }

    @Override
    protected final void initStatusBar(Bundle savedInstanceState) {
        // Recorded here so the timing log in prepareLaunchData measures from this point.
        startTimeMs = SystemClock.elapsedRealtime();
        super.initStatusBar(savedInstanceState);
        // The flag is set when a launch brings an existing task forward, so the splash has nothing
        // to route; a failing hot-start check is only logged and the splash still closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Brought to front from an existing task: hand over to the hot-start ad check
            // and close the splash.
            try {
                ((MyApp) MyApp.getInstance()).triggerHotStartAdCheck(this);
            } catch (Exception e) {
                LogUtils.e(TAG, "BROUGHT_TO_FRONT hot-start ad trigger failed: " + e.getMessage());
            }
            finish();
        }
    }

    @Override
    protected final void initView2() {
    }

    /**
     * Created in initListener; it stays null if its constructor throws, which onColdStartAdCheck
     * and DelayedNavigation both test for.
     */
    private AppOpenAdManager appOpenAdManager;

    private long startTimeMs;

    @Override
    protected final void initListener() {
        try {
            appOpenAdManager = new AppOpenAdManager();

            // When AdMob is globally disabled, skip the consent flow and ad loading.
            if (!AdConfigManager.INSTANCE.getConfig().getGlobalEnabled()) {
                LogUtils.d(TAG, "AdMob globalEnabled=false, skipping consent flow and ad loading");
                // No fetch is started on this path, so the later ad check sees whatever state the
                // manager has without a request.
                loadAndNavigate();
                return;
            }

            // Consent already granted: fetch the ad right away.
            // Otherwise run the UMP consent flow first and fetch the ad afterwards.
            if (canRequestAdsNow()) {
                LogUtils.d(TAG, "Consent ready, loading ad immediately");
                // The fetch is issued before loadAndNavigate, so the request already exists when
                // onColdStartAdCheck asks whether an ad is available or loading.
                appOpenAdManager.fetchAd(this);
                loadAndNavigate();
            } else {
                LogUtils.d(TAG, "Consent not ready, triggering UMP consent flow first");
                // On this path loadAndNavigate runs only once a consent callback reaches
                // onConsentFlowComplete.
                requestConsentThenFetchAd();
            }
        } catch (Exception e) {
            // Any failure still continues the launch; depending on where it threw,
            // appOpenAdManager may be set or null.
            LogUtils.e(TAG, "Failed to initialize AppOpenAdManager: " + e.getMessage(), e);
            loadAndNavigate();
        }
    }

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Free-trial reminder intents are handled here and again in onNewIntent, since a running
        // splash can receive a new intent.
        EngagementSDK.handleFreeTrialReminderIntent(getIntent());
    }

    @Override
    protected final void onResume() {
        super.onResume();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls on the newest intent.
        setIntent(intent);
        EngagementSDK.handleFreeTrialReminderIntent(intent);
    }

    /**
     * Held so onDestroy can stop the background preparation and drop its main-thread result once
     * the splash is gone.
     */
    private Subscription loadSubscription;

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message, cancelling pending DelayedNavigation
        // runs and the ad wait timeout.
        mainHandler.removeCallbacksAndMessages(null);
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
    }

    /**
     * Check whether the current UMP consent already allows requesting ads.
     */
    private static boolean canRequestAdsNow() {
        // Consent info comes from the application object; a null value or any exception counts as
        // not ready, so initListener runs the consent flow instead.
        try {
            ConsentInformation info = ((MyApp) MyApp.getInstance()).getConsentInformation();
            if (info == null) {
                LogUtils.d(TAG, "canRequestAdsNow: consentInfo is null, treating as not ready");
                return false;
            }
            boolean canAds = info.canRequestAds();
            LogUtils.d(TAG, new Object[]{"canRequestAdsNow: " + canAds + " (status=" + info.getConsentStatus() + ")"});
            return canAds;
        } catch (Exception e) {
            LogUtils.e(TAG, "canRequestAdsNow: exception, defaulting to false", e);
            return false;
        }
    }

    /**
     * Called after UMP consent flow completes (or fails). Fetches the ad and
     * continues with the launch flow.
     */
    private void onConsentFlowComplete(String source) {
        LogUtils.d(TAG, "onConsentFlowComplete: " + source);
        // Guarded so a missing manager still lets the launch continue without a fetch.
        if (appOpenAdManager != null) {
            appOpenAdManager.fetchAd(this);
        }
        loadAndNavigate();
    }

    /**
     * Requests a consent info update first; the ad is fetched once the consent flow completes.
     */
    private void requestConsentThenFetchAd() {
        // Consent info is read from the platform here, whereas canRequestAdsNow uses the copy held
        // by the application.
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();

        LogUtils.d(TAG, "requestConsentThenFetchAd: requesting consent info update...");
        // The failure lambda leads to onConsentInfoUpdateFailed, which still continues the launch,
        // so a consent update error does not hold the splash.
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                new SplashConsentCallback(this, consentInfo),
                formError -> onConsentInfoUpdateFailed(this, formError)
        );
    }

    /**
     * Result of the consent form: continues the flow either way.
     */
    public static void onConsentFormDismissed(SplashActivity activity, ConsentInformation information,
            FormError formError) {
        // A form error only changes the logged source string; the flow continues exactly as on
        // success, including the ad fetch.
        if (formError != null) {
            LogUtils.e(TAG, "UMP consent form error: " + formError.getMessage());
            activity.onConsentFlowComplete("form_error:" + formError.getMessage());
            return;
        }
        LogUtils.d(TAG, "UMP consent flow completed, canRequestAds=" + information.canRequestAds());
        activity.onConsentFlowComplete("success");
    }

    public static void onConsentInfoUpdateFailed(SplashActivity activity, FormError formError) {
        // The error message is kept only in the source string passed on for logging.
        LogUtils.e(TAG, "UMP consent info update failed: " + formError.getMessage());
        activity.onConsentFlowComplete("error:" + formError.getMessage());
    }

    /**
     * Prepares launch data in the background, then runs the cold-start ad check on the main thread.
     */
    private void loadAndNavigate() {
        // prepareLaunchData does file and preference work, so it runs on the io scheduler; its
        // single onNext is delivered on the main thread, where navigation happens.
        loadSubscription = Observable.create((Subscriber<? super Object> subscriber) -> {
            prepareLaunchData(this, subscriber);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        // An error in preparation still proceeds to the ad check, so the splash
                        // does not stall on a failed migration.
                        onColdStartAdCheck(SplashActivity.this);
                    }

                    @Override
                    public void doOnNext(Object object) {
                        onColdStartAdCheck(SplashActivity.this);
                    }
                });
    }

    /**
     * Prepare launch data: move the cache directory, migrate cached login info
     * and store the system locale when none is saved yet.
     */
    public static void prepareLaunchData(final SplashActivity activity, Subscriber subscriber) {
        try {
            // The directory move and the login migration share one try, so a failure in either is
            // logged and the locale step below still runs.
            moveCacheDirectory();
            // move cached login info into the account storage
            LoginInfoBean loginInfo = (LoginInfoBean) Preferences.getInstance(false)
                    .getSerializable("CACHE_LOGIN_INFO");
            if (loginInfo != null) {
                LogUtils.e(TAG, "moveLoginInfo from CacheDoubleUtils to sp");
            }
            // The cached entry is removed only after updateInfo returns; if updateInfo throws, the
            // entry stays and the migration runs again on the next launch.
            if (loginInfo != null) {
                AccountManager.getInstance().updateInfo(loginInfo);
                Preferences.getInstance(false).remove("CACHE_LOGIN_INFO");
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
        // set default locale when CACHE_NODE_LOCALE is null
        if (Preferences.getInstance(false).getSerializable("CACHE_NODE_LOCALE") == null) {
            Locale loc = LocaleHelper.getSystemLocale(activity);
            Preferences.getInstance(false).put("CACHE_NODE_LOCALE", loc);
        }

        // Report prepare timing only — do NOT force a minimum display time
        LogUtils.d(TAG, "current - startTime" + (SystemClock.elapsedRealtime() - activity.startTimeMs));

        // A single onNext is emitted and never onCompleted; one value is enough to trigger the ad
        // check.
        subscriber.onNext(null);
    }

    /**
     * Moves the "cacheUtils" directory from the internal cache path to the internal data path.
     */
    private static void moveCacheDirectory() {
        String separator = File.separator;
        // Both paths end with a separator, for example "<cache>/cacheUtils/" moved to
        // "<data>/cacheUtils/".
        String cacheDir = PathUtils.getInternalAppCachePath(MyApp.getInstance().getApplicationContext())
                + separator + "cacheUtils" + separator;
        String dataDir = PathUtils.getInternalAppDataPath(MyApp.getInstance().getApplicationContext())
                + separator + "cacheUtils" + separator;
        FileUtils.moveDir(cacheDir, dataDir, new FileUtils.OnReplaceListener() {
            @Override
            public boolean onReplace() {
                // The listener answers false to every replace query raised by moveDir.
                return false;
            }
        });
        LogUtils.e("moveFile", new Object[]{cacheDir, "to", dataDir});
    }

    /**
     * First step: try to show cold-start ad. If not available or fails,
     * fall through to the guide or the target activity.
     */
    static void onColdStartAdCheck(final SplashActivity activity) {

        // KIWIBIT builds take no splash ad here; kbTaskFinish gates routing on the privacy
        // agreement, and any ad is offered later by DelayedNavigation.
        if(AppFuntionHelper.isKIWIBIT()) {
            activity.kbTaskFinish();
            return;
        }

        // A missing manager goes straight to routeByLoginState, skipping the first-launch guide
        // check that routeToGuideOrNext applies.
        if (activity.appOpenAdManager == null) {
            LogUtils.e(TAG, "AppOpenAdManager is null, proceeding without ad");
            activity.routeByLoginState();
            return;
        }

        // Coordinator check — decide whether to attempt showing a cold-start ad.
        AdDisplayPolicy coordinator = ((MyApp) MyApp.getInstance()).getAdConsentCoordinator();
        // A missing policy object counts as "do not show".
        boolean shouldShowAd = coordinator != null
                && coordinator.shouldShowAdOnSplash();

        if (!shouldShowAd) {
            LogUtils.d(TAG, "Cold start ad skipped by coordinator (business conditions not met)");
            activity.routeToGuideOrNext();
            return;
        }

        // Order matters: a ready ad shows at once; the loading state is checked only when no ad is
        // ready, and an ad neither ready nor loading leads to routing without waiting.
        boolean adAvailable = activity.appOpenAdManager.isAdAvailable();
        if (adAvailable) {
            activity.showColdStartAd();
            return;
        }

        if (activity.appOpenAdManager.isAdLoading()) {
            // For example, on a first launch with the ad still loading, the guide opens now and
            // the ad may appear over it later; for a returning user, the splash waits up to
            // waitTimeoutMs.
            if (!AppPreferences.getInstance(MyApp.getInstance()).isGuideShown()) {
                // First launch: navigate to Guide now and register an overlay
                // callback. When the ad later finishes loading, the guide will
                // show it as an overlay.
                LogUtils.d(TAG, "Ad loading (first launch), registering guide overlay callback");
                AppOpenAdManager adManager = activity.appOpenAdManager;
                adManager.setAdLoadListener(new GuideAdListener(adManager));
                activity.routeToGuideOrNext();
                return;
            }
            // Returning user: wait on the splash screen until the ad finishes
            // loading or the configured wait timeout expires.
            LogUtils.d(TAG, "Ad loading (returning user), waiting on splash");
            long waitTimeoutMs = AdConfigManager.INSTANCE.getConfig().getAdWaitTimeoutMs();
            // The timeout runnable is posted on mainHandler, so onDestroy also cancels it, and the
            // same runnable is given to SplashAdListener.
            final Runnable waitTimeout = () -> onAdWaitTimeout(activity, waitTimeoutMs);
            activity.mainHandler.postDelayed(waitTimeout, waitTimeoutMs);
            activity.appOpenAdManager.setAdLoadListener(new SplashAdListener(activity, waitTimeout));
            return;
        }

        // Not loading, not available — proceed without waiting
        activity.routeToGuideOrNext();
    }

    /**
     * Called when the splash ad wait times out: a late ad is shown over the next screen,
     * and the launch continues.
     */
    public static void onAdWaitTimeout(SplashActivity activity, long timeoutMs) {
        LogUtils.d(TAG, "Ad wait timed out on splash after " + timeoutMs
                + "ms, re-arming home overlay listener and proceeding");
        // This replaces the listener set in onColdStartAdCheck, because the splash is about to
        // route away; an ad that loads late then goes to HomeOverlayAdListener.
        HomeOverlayAdListener homeOverlayListener = new HomeOverlayAdListener(activity.appOpenAdManager);
        activity.appOpenAdManager.setAdLoadListener(homeOverlayListener);
        AppOpenAdManager adManager = activity.appOpenAdManager;
        activity.mainHandler.postDelayed(new SplashRunnable(0, adManager, homeOverlayListener), 30000L);
        activity.routeByLoginState();
    }

    /**
     * Called once the cold-start ad shown on the splash is over.
     * {@code adDismissed[0]} tells whether the ad was actually shown.
     */
    public static void onSplashAdFinished(SplashActivity activity, boolean[] adDismissed) {
        // The true path repeats routeByLoginState's choices, but without KIWIBIT delays or the
        // Google-auth check, and closes the splash even when starting the next screen throws.
        if (adDismissed[0]) {
            LogUtils.d(TAG, "Ad dismissed on splash, navigating to target");
            try {
                LoginInfoBean loginInfo = AccountManager.getInstance().getInfo();
                if (loginInfo == null) {
                    activity.startPage(LoginAndRegisterActivity.class);
                } else {
                    int state = loginInfo.getState();
                    if (state == 1) {
                        // When HomeActivity is already in the stack, nothing is started and the
                        // finish below returns the user to it.
                        if (!Utils.containsActivity(HomeActivity.class)) {
                            if (!StringUtils.isEmpty(AppPreferences.getInstance(activity.getActivity())
                                    .getAuthorization())) {
                                JumpUtils.toAuthorizationActivity(activity);
                            } else {
                                JumpUtils.toMainActivity(activity);
                            }
                        }
                    } else {
                        // Only -1 clears the stored account and engagement state; 0 and every
                        // other state go to login with the account kept.
                        if (state == -1) {
                            EngagementSDK.invalidateAllTouchpointCache();
                            EngagementSDK.resetFreeTrialReminderForAccountChange();
                            AccountManager.getInstance().clearInfo();
                        }
                        activity.startPage(LoginAndRegisterActivity.class);
                    }
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "launchTargetActivity failed: " + e.getMessage());
            }
            activity.finish();
            return;
        }
        LogUtils.d(TAG, "Ad failed on splash, proceeding normally");
        // A false flag means no ad was shown, so normal routing runs without the guide check.
        activity.routeByLoginState();
    }

    /**
     * Overlay guide when the loading cold-start ad becomes ready.
     * If the user is still on GuideActivity, show the ad as an overlay.
     *
     * <p>Holds the AppOpenAdManager via WeakReference.
     */
    private static final class GuideAdListener implements AppOpenAdManager.AdLoadListener {
        /**
         * With a weak reference, the listener alone does not keep the manager reachable; once the
         * manager is collected, onAdReady does nothing.
         */
        private final WeakReference<AppOpenAdManager> adManagerRef;

        GuideAdListener(AppOpenAdManager adManager) {
            this.adManagerRef = new WeakReference<>(adManager);
        }

        @Override
        public void onAdReady() {
            AppOpenAdManager mgr = adManagerRef.get();
            if (mgr == null) return;
            // First GuideActivity in the stack that is not finishing
            Activity guideActivity = null;
            // The first match in the iteration order of Utils.getActivityList is taken; guides
            // that are finishing are skipped.
            for (Activity act : Utils.getActivityList()) {
                if (act instanceof GuideActivity && !act.isFinishing()) {
                    guideActivity = act;
                    break;
                }
            }
            if (guideActivity == null) {
                LogUtils.d(TAG, "Ad ready but guide no longer in stack, ignoring");
                return;
            }
            // Hide guide content while the ad is shown
            View content = guideActivity.findViewById(android.R.id.content);
            if (content != null) {
                content.setVisibility(View.INVISIBLE);
            }
            final Activity guide = guideActivity;
            boolean shown = mgr.showAdIfAvailable(
                    guideActivity,
                    () -> {
                        // After the ad, the guide is replaced by the main screen instead of being
                        // resumed.
                        LogUtils.d("SplashActivity", "Ad dismissed on guide page, navigating to home");
                        JumpUtils.toMainActivity(guide);
                        guide.finish();
                    },
                    "cold_start"
            );
            // A false result means nothing was shown, so the hidden content must be made visible
            // again or the guide would stay blank.
            if (!shown) {
                // Ad not shown — restore guide content
                LogUtils.d(TAG, "Ad not shown on guide, restoring guide content");
                if (content != null) {
                    content.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onAdFailed() {
            LogUtils.d(TAG, "Ad failed to load after guide started, guide continues normally");
        }
    }

    /**
     * Ad load listener for ads that finish loading after the splash wait timed out.
     * Shows the ad over the top running Activity that is not SplashActivity.
     *
     * <p>Holds the AppOpenAdManager via WeakReference.
     */
    static final class HomeOverlayAdListener implements AppOpenAdManager.AdLoadListener {
        private final WeakReference<AppOpenAdManager> adManagerRef;

        HomeOverlayAdListener(AppOpenAdManager adManager) {
            this.adManagerRef = new WeakReference<>(adManager);
        }

        @Override
        public void onAdReady() {
            AppOpenAdManager mgr = adManagerRef.get();
            if (mgr == null) return;
            // The host is the top activity other than the splash, so the ad can appear over
            // whatever screen routing opened.
            Activity hostActivity = Utils.getTopActivityExcluding(SplashActivity.class);
            if (hostActivity == null) {
                LogUtils.d(TAG, "Late ad ready but no eligible host in stack, ignoring");
                return;
            }
            boolean shown = mgr.showAdIfAvailable(
                    hostActivity,
                    new HostCallbacks(),
                    "cold_start"
            );
            if (!shown) {
                LogUtils.d(TAG, "Home overlay ad not shown (frequency cap or already showing)");
            }
        }

        @Override
        public void onAdFailed() {
            LogUtils.d(TAG, "Ad failed to load after splash timeout, home overlay skipped");
        }
    }

    /**
     * Show the cold-start ad on SplashActivity itself.
     * If it is not shown, continue with the guide or the next screen.
     */
    private void showColdStartAd() {
        // Content is hidden before the show call and stays hidden if the ad is not shown.
        hideSplashContent();
        // A one-element array lets the lambda set the flag; the same array is passed to
        // SplashConsentCallback.
        final boolean[] callbackInvoked = {false};
        boolean shown = appOpenAdManager.showAdIfAvailable(
                this,
                new SplashConsentCallback(this, callbackInvoked),
                () -> {
                    LogUtils.d("SplashActivity", "Ad showing on splash, will navigate after dismiss");
                    callbackInvoked[0] = true;
                },
                "cold_start"
        );
        if(!shown) {
            routeToGuideOrNext();
        }
    }

    /**
     * On first launch show the guide page; otherwise route by login state.
     */
    private void routeToGuideOrNext() {
        // A false isGuideShown marks a first launch: the guide opens and the splash closes without
        // any login check.
        if (!AppPreferences.getInstance(MyApp.getInstance()).isGuideShown()) {
            LogUtils.d(TAG, "First launch: showing guide page");
            startPage(GuideActivity.class);
            finish();
            return;
        }
        routeByLoginState();
    }

    /**
     * Opens the next screen by login state. On KIWIBIT builds the navigation is delayed.
     */
    private void routeByLoginState() {
        // Each branch either starts a screen and finishes, or on KIWIBIT posts a DelayedNavigation
        // that starts the screen 3 seconds later.
        LoginInfoBean loginInfo = AccountManager.getInstance().getInfo();
        boolean isKiwibit = this.isKiwibit;
        if (loginInfo == null) {
            // 未登录 → 登录页
            if (isKiwibit) {
                navigateDelayed(LoginAndRegisterActivity.class);
            } else {
                startPage(LoginAndRegisterActivity.class);
                finish();
            }
            return;
        }
        switch (loginInfo.getState()) {
            case 1: {
                // 已登录 → 检查授权 + 目标Activity是否已存在
                if (!Utils.containsActivity(HomeActivity.class)) {
                    // A stored authorization string takes priority over both the Google-auth check
                    // and home.
                    if (!StringUtils.isEmpty(AppPreferences.getInstance(getActivity()).getAuthorization())) {
                        // 有待处理的设备授权 → 授权页
                        if (isKiwibit) {
                            navigateDelayed(AuthorizationActivity.class);
                            return;
                        }
                        JumpUtils.toAuthorizationActivity(this);
                        finish();
                        return;
                    }
                    if (!StringUtils.isEmpty(AppPreferences.getInstance(getActivity()).getGoogleAuth())) {
                        // The Google-auth marker is cleared before the stack check, so it is acted
                        // on at most once.
                        AppPreferences.getInstance(this).setGoogleAuth("");
                        Collection<Activity> activities = Utils.getActivityList();
                        List<Class<?>> activityClassList = new ArrayList<>();
                        for (Activity activity : activities) {
                            LogUtils.i(TAG, new Object[]{activity.getClass().toString()});
                            activityClassList.add(activity.getClass());
                        }
                        // If GoogleAuthActivity is already running, the splash only closes, so the
                        // user lands back on it.
                        if (activityClassList.contains(GoogleAuthActivity.class)) {
                            if (isKiwibit) {
                                navigateDelayed(null);
                            } else {
                                finish();
                            }
                            return;
                        }
                    }
                    if (isKiwibit) {
                        navigateDelayed(HomeActivity.class);
                    } else {
                        JumpUtils.toMainActivity(this);
                    }
                }
                // State 1 paths that did not return end here and close the splash; on KIWIBIT this
                // happens through a null-target DelayedNavigation.
                if (isKiwibit) {
                    navigateDelayed(null);
                } else {
                    finish();
                }
                return;
            }

            case 0: {
                // 未登录 → 登录页
                if (isKiwibit) {
                    navigateDelayed(LoginAndRegisterActivity.class);
                } else {
                    startPage(LoginAndRegisterActivity.class);
                    finish();
                }
                return;
            }

            case -1: {
                // 清除用户状态，重新登录
                EngagementSDK.invalidateAllTouchpointCache();
                EngagementSDK.resetFreeTrialReminderForAccountChange();
                AccountManager.getInstance().clearInfo();
                if (isKiwibit) {
                    navigateDelayed(LoginAndRegisterActivity.class);
                } else {
                    startPage(LoginAndRegisterActivity.class);
                    finish();
                }
                return;
            }
        }
    }

    /**
     * Navigates to the target after 3 seconds, offering the cold-start ad first.
     * A null target only finishes the splash.
     */
    private void navigateDelayed(Class<?> target) {
        // For example, a call at time t runs the navigation at t+3000 ms, unless onDestroy has
        // cleared mainHandler first.
        mainHandler.postDelayed(new SplashActivity$DelayedNavigation(this, target), 3000L);
    }

    /**
     * Package-level accessors that let DelayedNavigation, its callback and the dialog listener
     * reach private members.
     */
    static void routeByLoginStateOf(SplashActivity activity) {
        activity.routeByLoginState();
    }

    static AppOpenAdManager adManagerOf(SplashActivity activity) {
        return activity.appOpenAdManager;
    }

    static void hideSplashContentOf(SplashActivity activity) {
        activity.hideSplashContent();
    }

    static void showColdStartAdOf(SplashActivity activity) {
        activity.showColdStartAd();
    }

    /**
     * Hides the splash content while an ad covers the screen.
     */
    private void hideSplashContent() {
        try {
            // A null content view throws inside the try and is only logged.
            View content = findViewById(android.R.id.content);
            content.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to hide splash content: " + e.getMessage());
        }
    }

    public void kbTaskFinish() {
        String policy_agree = "PRIVACY_POLICY_AGREE";
        // Routing waits for the agree click when the flag is not set; a user who has already
        // agreed is routed at once.
        boolean privacyAgree = SharedPrefs.getInstance(this).getBoolean(policy_agree);
        if (!privacyAgree) {
            new PrivacyPolicyDialog(this, new PrivacyPolicyDialog.PrivacyConsentListener() {
                @Override
                public void OnAgreeClick() {
                    SplashActivity.routeByLoginStateOf(SplashActivity.this);
                }
            }).show();
            return;
        }
        routeByLoginState();
    }

}
