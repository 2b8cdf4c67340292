/*
 * Loads and shows a single full-screen app-open ad, keeping the cached ad, load state and timing
 * in static fields that every instance shares. fetchAd requests an ad only when the operator
 * switch is on, nothing is loading or fresh, the user is free and consent allows it; its callbacks
 * store the ad, its load time and response info, then notify a one-shot listener.
 * showAdIfAvailable asks checkShowEligibility, which checks the switch, identity, showing flag,
 * cache freshness, the hot-start interval and the daily limit, and which starts a load when no ad
 * is cached. If every check passes, showAdIfAvailable attaches a full-screen callback and presents
 * the ad. Analytics events are posted through trackAnalyticsEvent, which logs failures and never
 * throws.
 */
package com.ai.guard.taltelor.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.addxbase.AdConfigManager;
import com.ai.addxbase.AdMobConfig;
import com.ai.addxbase.AdUnitResolution;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.UserIdentityManager;
import com.ai.guard.taltelor.MyApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentInformation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdManager {
  /**
   * Metadata of the most recently loaded ad, read by addResponseInfo and set to null when a load
   * fails.
   */
  private static ResponseInfo responseInfo;

  /**
   * Set to true just before presenting; package-visible, so other code in this package can read or
   * reset it.
   */
  static boolean showing = false;

  /**
   * In-memory time of the last present call; the interval check reads the separate
   * "admob_last_show_time" preference instead.
   */
  private static long lastShowTimeMillis = 0L;
  /**
   * Ad unit ID of the currently loaded ad, written through setEntryPoint; when empty,
   * showAdIfAvailable resolves an ID again.
   */
  private static String adUnitIdOverride = "";

  // Pluggable listener for ad load results (null = no-op)
  public interface AdLoadListener {
    void onAdReady();

    void onAdFailed();
  }

  /**
   * Static, so one listener is shared by all instances; the load callbacks read it and set it to
   * null before calling it, so it fires at most once.
   */
  static AdLoadListener adLoadListener = null;

  public void setAdLoadListener(AdLoadListener listener) {
    adLoadListener = listener;
  }

  public void clearAdLoadListener() {
    adLoadListener = null;
  }

  /**
   * Clears only when the given listener is still the one registered, so a listener that another
   * caller registered later stays in place.
   */
  public void clearAdLoadListenerIfStill(AdLoadListener listener) {
    if (adLoadListener == listener) {
      adLoadListener = null;
    }
  }

  /**
   * Each gate returns silently in order: null context, global switch, in-flight or fresh cache,
   * non-free user, consent, empty ad unit. Only one request runs at a time.
   */
  public void fetchAd(Context context) {
    if (context == null) return;

    // Never load if operator switch is off
    if (!AdConfigManager.INSTANCE.getConfig().getGlobalEnabled()) {
      LogUtils.d(TAG, "loadAd: globalEnabled=false, skip");
      return;
    }

    // Skip if a load is already in flight or a fresh ad is cached
    if (loadingAd || isAdAvailable()) {
      LogUtils.d(TAG, "loadAd: already loading=" + loadingAd +
          " or cached=" + isAdAvailable() + ", skip");
      return;
    }

    // Only free users load ads
    if (!UserIdentityManager.INSTANCE.isFreeUser(context)) {
      LogUtils.d(TAG, "loadAd: non-free user, skip");
      return;
    }

    // UMP consent gate: wait for consent before loading ad
    boolean canRequestAds;
    // Null consent info blocks loading; an application object that is not MyApp causes
    // ClassCastException, and loading then proceeds.
    try {
      ConsentInformation consentInfo =
              ((MyApp) context.getApplicationContext()).getConsentInformation();
      if (consentInfo == null) {
        canRequestAds = false;
        LogUtils.d(TAG, "canRequestAds: consentInfo is null, treating as not ready");
      } else {
        canRequestAds = consentInfo.canRequestAds();
        LogUtils.d(TAG, "canRequestAds: " + canRequestAds +
            " (status=" + consentInfo.getConsentStatus() + ")");
      }
    } catch (ClassCastException e) {
      canRequestAds = true;
      LogUtils.w(TAG, "canRequestAds: context is not MyApp, defaulting to true");
    }
    if (!canRequestAds) {
      LogUtils.d(TAG, "loadAd: consent not ready (canRequestAds=false), skip. " +
          "Ad will load after UMP consent flow completes.");
      return;
    }

    // Resolve ad unit
    AdUnitResolution resolution = getAdUnitResolution();
    String adUnitID = resolution.getAdUnitId();
    // The ID is empty when AdMob is not allowed or when the config rejects resolution;
    // getAdUnitResolution has already logged the reason.
    if (adUnitID.isEmpty()) {
      LogUtils.d(TAG, "loadAd: adUnitID not configured, skip");
      return;
    }

    try {
      // Set before load starts, so any fetchAd call made while the request is pending returns at
      // the in-flight check.
      loadingAd = true;
      loadStartTimeMillis = System.currentTimeMillis();
      LogUtils.d(TAG, "loadAd: starting, adUnitID=" + adUnitID);
      trackAnalyticsEvent("admob_request", Collections.singletonMap("ad_unit_id", adUnitID));
      AdRequest request = new AdRequest.Builder().build();
      AppOpenAd.load(
          context.getApplicationContext(), adUnitID, request,
          new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(
                @NonNull final AppOpenAd ad) {
              appOpenAd = ad;
              // Stores the loaded ID in adUnitIdOverride, which showAdIfAvailable passes to the
              // full-screen callback.
              setEntryPoint(adUnitID);  // Save actual loaded adUnitID for callback
              loadingAd = false;
              // Starts the four-hour freshness window that isAdAvailable measures.
              loadTimeMillis = System.currentTimeMillis();
              long loadDuration = loadTimeMillis - loadStartTimeMillis;
              setResponseInfo(ad.getResponseInfo());
              LogUtils.d(TAG, "loadAd: success, duration=" + loadDuration + "ms, cache updated");

              Map<String, Object> params = new HashMap<>();
              params.put("load_duration_ms", loadDuration);
              trackAnalyticsEvent("admob_load_success", params);

              // Register paid event listener
              ad.setOnPaidEventListener(new AdPaidEventListener(AppOpenAdManager.this, adUnitID));

              // The listener is taken and cleared before it is called, so a callback can register
              // a new listener without that listener being cleared.
              AppOpenAdManager.AdLoadListener listener = adLoadListener;
              adLoadListener = null;
              if (listener != null) listener.onAdReady();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
              loadingAd = false;
              appOpenAd = null;
              // Clearing the ad, the stored ID and the response info makes later show attempts
              // report no_cache and start a fresh load.
              setEntryPoint("");  // Clear stale ad unit ID on load failure
              responseInfo = null;
              LogUtils.e(TAG, "loadAd: failed - code=" + loadAdError.getCode() +
                  " msg=" + loadAdError.getMessage());

              Map<String, Object> params = new HashMap<>();
              params.put("error_code", loadAdError.getCode());
              params.put("error_msg", loadAdError.getMessage());
              trackAnalyticsEvent("admob_load_failed", params);

              AppOpenAdManager.AdLoadListener listener = adLoadListener;
              adLoadListener = null;
              if (listener != null) listener.onAdFailed();
            }
          });
    } catch (Exception e) {
      // A synchronous failure while starting the load resets state, so a later fetchAd is not
      // blocked by loadingAd.
      loadingAd = false;
      appOpenAd = null;
      adUnitIdOverride = "";
      LogUtils.e(TAG, "loadAd: exception", e);
    }
  }

  // Resolve the ad unit ID from operator config
  public AdUnitResolution getAdUnitResolution() {
    // A disallowed app identity yields an empty ID with reason "unauthorized_app_identity";
    // otherwise the config resolves the ID, given a default, and any empty result is logged with
    // its rejection reason.
    boolean adMobAllowed = AppFuntionHelper.isAdMobAllowed();
    AdMobConfig cfg = AdConfigManager.INSTANCE.getConfig();
    AdUnitResolution resolution;
    if (!adMobAllowed) {
      resolution = new AdUnitResolution("", "none", "unauthorized_app_identity");
    } else {
      resolution = cfg.resolveAndroidAdUnit("ca-app-pub-0000000000000000/0000000000", null);
    }
    if (TextUtils.isEmpty(resolution.getAdUnitId())) {
      LogUtils.e(TAG, "Ad unit resolution rejected: " + resolution.getRejectionReason());
    }
    return resolution;
  }

  public static final String TAG = "[AdMob]";
  private static final long FOUR_HOURS_IN_MILLISECONDS = 4 * 60 * 60 * 1000; // 4小时 = 14400秒 = 14,400,000毫秒
  static boolean loadingAd = false;
  static AppOpenAd appOpenAd = null;
  static long loadTimeMillis = 0L;

  static long getLoadTimeMillis() {
    return loadTimeMillis;
  }
  static long loadStartTimeMillis = 0L;
  /**
   * Returns the entry label saved by the last showAdIfAvailable call that passed every check, not
   * the ad unit ID.
   */
  static java.lang.String getEntryPoint() { return entryPoint; }
  private static java.lang.String entryPoint = "cold_start";

  public boolean isAdAvailable() {
    // Example: an ad loaded at time T is fresh at T plus 3h59m and stale at T plus 4h, where the
    // difference equals the constant.
    return appOpenAd != null && (System.currentTimeMillis() - loadTimeMillis) < FOUR_HOURS_IN_MILLISECONDS;
  }

  public boolean isAdLoading() {
    return loadingAd;
  }

  public void resetForDebug(Context context) {
    new AdTestHelper(this).resetForDebug(context);
  }

  static long getLastShowTimeMillis() {
    return lastShowTimeMillis;
  }

  static void setResponseInfo(ResponseInfo responseInfo) {
    AppOpenAdManager.responseInfo = responseInfo;
  }

  static void resetLastShowTime() {
    lastShowTimeMillis = 0L;
  }

  /**
   * Writes adUnitIdOverride, not the entryPoint field that getEntryPoint returns.
   */
  static void setEntryPoint(String entryPoint) {
    AppOpenAdManager.adUnitIdOverride = entryPoint;
  }

  static void addResponseInfo(AppOpenAdManager appOpenAdManager, HashMap<String, Object> hashMap) {
    // Adds the response ID and, when adapter info exists, the ad source name and ID; without
    // response info the map stays unchanged.
    if (responseInfo != null) {
      hashMap.put("response_id" ,responseInfo.getResponseId());
      if (responseInfo.getLoadedAdapterResponseInfo() != null) {
        hashMap.put("ad_source_name" ,responseInfo.getLoadedAdapterResponseInfo().getAdSourceName());
        hashMap.put("ad_source_id" ,responseInfo.getLoadedAdapterResponseInfo().getAdSourceId());
      }
    }
  }

  static void trackAnalyticsEvent(String eventName, Map<String, Object> params) {
    postTrackEvent(eventName, params);
  }

  public boolean showAdIfAvailable(
      @Nullable final Activity activity, @Nullable final ShowFinishedCallback finished,
      @Nullable String entryPoint) {
    return showAdIfAvailable(activity, finished, null, entryPoint);
  }

  /**
   * Returns true when the ad is presented or already on screen. Otherwise returns false and calls
   * finished, if it is non-null; on "already_showing" finished is not called.
   */
  public boolean showAdIfAvailable(
      @Nullable final Activity activity, @Nullable final ShowFinishedCallback finished,
      @Nullable final AdShowedListener showedListener, @Nullable String entryPoint) {
    if (activity == null || finished == null) {
      if (finished != null) {
        finished.onFinished();
      }
      return false;
    }
    try {
      String preCheckResult = checkShowEligibility(activity);
      if (preCheckResult != null) {
        // "already_showing" is not a rejection — ad is already on screen,
        // so report success without trying to load.
        if ("already_showing".equals(preCheckResult)) {
          return true;
        } else {
          // All other cases: notify the caller and report failure.
          finished.onFinished();
          return false;
        }
      }

      // ========== All checks passed - Present ad ==========
      if (entryPoint == null) entryPoint = "cold_start";
      AppOpenAdManager.entryPoint = entryPoint;
      LogUtils.d(TAG, "showAdIfAvailable: presenting ad, entry=" + entryPoint);
      // The callback gets the stored ID of the loaded ad, or a freshly resolved ID when none is
      // stored.
      appOpenAd.setFullScreenContentCallback(
          new AdMobFullScreenCallback(this, activity, showedListener, finished,
              TextUtils.isEmpty(adUnitIdOverride) ?
                  getAdUnitResolution().getAdUnitId() : adUnitIdOverride));
      // Setting these before show() makes any call that arrives during presentation get
      // "already_showing".
      showing = true;
      lastShowTimeMillis = System.currentTimeMillis();
      appOpenAd.show(activity);
      return true;
    } catch (Exception e) {
      // Undoes the pre-show state so later attempts are not blocked by a show that never started.
      showing = false;
      lastShowTimeMillis = 0L;
      LogUtils.e(TAG, "showAdIfAvailable: exception", e);
      finished.onFinished();
      return false;
    }
  }

  public boolean showAdIfAvailable(
      @Nullable final Activity activity, @Nullable final ShowFinishedCallback finished) {
    return showAdIfAvailable(activity, finished, null, "cold_start");
  }

  private static void resetDailyCountIfNewDay(SharedPrefs prefs) {
    // Uses the device's local calendar day; on the first call of a new day the count goes back to
    // 0.
    String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
    String savedDate = prefs.getString("admob_daily_date", "");
    if (!today.equals(savedDate)) {
      prefs.put("admob_daily_date", today);
      prefs.put("admob_daily_show_count", 0);
    }
  }

  /**
   * 返回 null 表示可以继续展示广告；返回字符串表示跳过原因。
   */
  @Nullable
  private String checkShowEligibility(@NonNull Activity activity) {
    AdMobConfig cfg = AdConfigManager.INSTANCE.getConfig();
    // 1. 缓存状态
    boolean adAvailable = isAdAvailable();
    // The value -1 means nothing has ever loaded; it appears only in the log line.
    long adAgeSeconds =
        loadTimeMillis > 0L ? (System.currentTimeMillis() - loadTimeMillis) / 1000 : -1;
    LogUtils.d(TAG,
        "showAdIfAvailable: hasCache=" + adAvailable + ", appOpenAd=" + (appOpenAd != null)
            + ", adAge="
            + (adAgeSeconds >= 0 ? adAgeSeconds + "s" : "nil"));

    // 2. Global switch
    if (!cfg.getGlobalEnabled()) {
      LogUtils.d(TAG, "showAdIfAvailable: globalEnabled=false, skip");
      trackAnalyticsEvent("admob_frequency_limit", Collections.singletonMap("reason", "global_disabled"));
      return "global_disabled";
    }

    // 3. User identity
    if (!UserIdentityManager.INSTANCE.isFreeUser(activity)) {
      LogUtils.d(TAG, "showAdIfAvailable: non-free user, skip");
      return "non_free_user";
    }

    // 4. Already showing
    if (showing) {
      LogUtils.d(TAG, "showAdIfAvailable: already showing, skip");
      return "already_showing";
    }

    // 5. No cache
    if (!adAvailable) {
      LogUtils.d(TAG, "showAdIfAvailable: no cache, triggering loadAd");
      // Starts a load for a later attempt; this attempt still returns no_cache.
      fetchAd(activity.getApplicationContext());
      return "no_cache";
    }

    SharedPrefs prefs = SharedPrefs.getInstance(activity);
    long currentTime = System.currentTimeMillis();

    // 6. Hot-start interval
    long lastShowTime = prefs.getLong("admob_last_show_time", 0L);
    // A stored time of 0 means nothing has been shown, so the interval check is skipped. Example:
    // with a 30 s interval and a show 10 s ago, elapsed 10000 is below 30000, remaining is 20, and
    // the result is "interval".
    if (lastShowTime > 0) {
      long intervalMillis = cfg.getHotStartInterval() * 1000L;
      long elapsed = currentTime - lastShowTime;
      if (elapsed < intervalMillis) {
        long remaining = (intervalMillis - elapsed) / 1000;
        LogUtils.d(TAG, "showAdIfAvailable: cooling period, remaining=" + remaining + "s, skip");
        trackAnalyticsEvent("admob_frequency_limit", Collections.singletonMap("reason", "interval"));
        return "interval";
      }
    }

    // 7. Daily limit
    resetDailyCountIfNewDay(prefs);
    int dailyCount = prefs.getInt("admob_daily_show_count", 0);
    // A limit of 0 blocks every show, because any count is at least 0.
    if (dailyCount >= cfg.getDailyLimit()) {
      LogUtils.d(TAG,
          "showAdIfAvailable: daily limit reached (" + dailyCount + "/" + cfg.getDailyLimit() + ")"
              + ", skip");
      trackAnalyticsEvent("admob_frequency_limit", Collections.singletonMap("reason", "daily_limit"));
      cfg.getDailyLimit();
      return "daily_limit";
    }

    return null;
  }

  /**
   * Posts an event to the tracker; failures are only logged.
   */
  private static void postTrackEvent(String eventName, Map<String, Object> params) {
    try {
      // Tracker takes a HashMap, so any other map, such as singletonMap, is copied into one first.
      Tracker.postSelfEventTrack(eventName, params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>(params));
    } catch (Exception e) {
      LogUtils.e(TAG, "trackEvent failed: " + eventName, e);
    }
  }

  /**
   * Get the total daily show counter
   *
   * @param context context
   * @return number of ads shown in current calendar day
   */
  public int getDailyCount(Context context) {
    SharedPrefs prefs = SharedPrefs.getInstance(context);
    // Same day reset as the show path, so a stale count from an earlier day reads as 0.
    resetDailyCountIfNewDay(prefs);
    return prefs.getInt("admob_daily_show_count", 0);
  }

  /**
   * Get cooldown remaining seconds
   * Returns 0 if no cooldown, -1 if never shown, or remaining seconds if cooling down
   *
   * @param context context
   * @param cfg AdMob configuration
   * @return cooldown remaining seconds, 0 if no cooldown, -1 if never shown
   */
  public long getCooldownRemainingSeconds(Context context, AdMobConfig cfg) {
    SharedPrefs prefs = SharedPrefs.getInstance(context);
    long lastShowTime = prefs.getLong("admob_last_show_time", 0L);

    if (lastShowTime <= 0L) {
      return -1; // Never shown
    }

    // Example: with a 60 s interval, elapsed 45 s returns 15; elapsed 90 s gives -30, which is
    // clamped to 0.
    long elapsedSeconds = (System.currentTimeMillis() - lastShowTime) / 1000L;
    return Math.max(0L, cfg.getHotStartInterval() - elapsedSeconds);
  }

  /**
   * Called when the ad show flow ends.
   */
  public interface ShowFinishedCallback {
    void onFinished();
  }

  /**
   * Called when the ad is shown.
   */
  public interface AdShowedListener {
    void onAdShowed();
  }
}
