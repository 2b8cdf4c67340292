/*
 * Reacts to full-screen events of an app-open ad managed by AppOpenAdManager. Each event is logged
 * and sent as an analytics event, with response details added by the manager where attached.
 * Dismissal and show failure both clear the manager's static ad, entry point and showing flag,
 * notify the finished listener, then start loading the next ad. On showing, it stores the show
 * time and a running show count in SharedPrefs before notifying the optional showed listener.
 */
package com.ai.guard.taltelor.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SharedPrefs;

import java.util.HashMap;

/**
 * AdMob 全屏内容事件回调。
 */
final class AdMobFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    final AppOpenAdManager manager;
    final Activity activity;
    final AppOpenAdManager.AdShowedListener showedListener;
    final AppOpenAdManager.ShowFinishedCallback finishedListener;
    final String adUnitId;

    AdMobFullScreenCallback(AppOpenAdManager manager, Activity activity,
                                   AppOpenAdManager.AdShowedListener showedListener,
                                   AppOpenAdManager.ShowFinishedCallback finishedListener,
                                   String adUnitId) {
        this.manager = manager;
        this.activity = activity;
        this.showedListener = showedListener;
        this.finishedListener = finishedListener;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        LogUtils.d("[AdMob]", "adDidRecordClick: user clicked ad");
        HashMap<String, Object> props = new HashMap<>();
        props.put("ad_unit_id", adUnitId);
        AppOpenAdManager.addResponseInfo(manager, props);
        AppOpenAdManager.trackAnalyticsEvent("admob_click", props);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // These are static fields shared with AppOpenAdManager. Clearing them drops the dismissed
        // ad and marks no ad as showing.
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.setEntryPoint("");
        AppOpenAdManager.showing = false;
        // Measured from the manager's load time, not from when the ad appeared. For example,
        // loaded at 10000 and dismissed at 16500 gives 6500 ms; a non-positive load time leaves 0.
        long duration = 0;
        if (AppOpenAdManager.getLoadTimeMillis() > 0) {
            duration = System.currentTimeMillis() - AppOpenAdManager.getLoadTimeMillis();
        }
        LogUtils.d("[AdMob]", "adDidDismiss: clearing cache, pre-loading next ad, duration=" + duration + "ms");
        HashMap<String, Object> props = new HashMap<>();
        props.put("duration_ms", duration);
        AppOpenAdManager.addResponseInfo(manager, props);
        AppOpenAdManager.trackAnalyticsEvent("admob_dismiss", props);
        // Listener errors are caught and logged so the next ad is still fetched below.
        try {
            finishedListener.onFinished();
        } catch (Exception ex) {
            LogUtils.e("[AdMob]", "listener.onFinished threw on dismiss", ex);
        }
        manager.fetchAd(activity.getApplicationContext());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.setEntryPoint("");
        AppOpenAdManager.showing = false;
        // Unlike dismissal, a failed show also calls resetLastShowTime, and its event carries no
        // response info.
        AppOpenAdManager.resetLastShowTime();
        LogUtils.e("[AdMob]", "adDidFailToPresent: code=" + adError.getCode()
                + " msg=" + adError.getMessage() + ", pre-loading next");
        HashMap<String, Object> props = new HashMap<>();
        props.put("error_code", adError.getCode());
        props.put("error_msg", adError.getMessage());
        AppOpenAdManager.trackAnalyticsEvent("admob_show_failed", props);
        try {
            finishedListener.onFinished();
        } catch (Exception ex) {
            LogUtils.e("[AdMob]", "listener.onFinished threw on showFailed", ex);
        }
        manager.fetchAd(activity.getApplicationContext());
    }

    @Override
    public void onAdImpression() {
        LogUtils.d("[AdMob]", "adDidRecordImpression: impression recorded");
        HashMap<String, Object> props = new HashMap<>();
        props.put("ad_unit_id", adUnitId);
        AppOpenAdManager.addResponseInfo(manager, props);
        AppOpenAdManager.trackAnalyticsEvent("admob_impression", props);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // 记录最近展示时间并累加当日展示次数
        SharedPrefs prefs = SharedPrefs.getInstance(activity);
        prefs.put("admob_last_show_time", System.currentTimeMillis());
        // Read-modify-write of the stored count, so 3 becomes 4; nothing in this method resets it.
        prefs.put("admob_daily_show_count", prefs.getInt("admob_daily_show_count", 0) + 1);
        LogUtils.d("[AdMob]", "adWillPresent: ad appeared, entry=" + AppOpenAdManager.getEntryPoint());
        HashMap<String, Object> props = new HashMap<>();
        props.put("entry", AppOpenAdManager.getEntryPoint());
        AppOpenAdManager.addResponseInfo(manager, props);
        AppOpenAdManager.trackAnalyticsEvent("admob_show", props);
        // The showed listener is optional and skipped when null; its errors are logged without
        // stopping the event.
        if (showedListener != null) {
            try {
                showedListener.onAdShowed();
            } catch (Exception ex) {
                LogUtils.e("[AdMob]", "showedListener.onAdShowed threw", ex);
            }
        }
    }
}
