/*
 * Gathers host-app handlers for several library interfaces in one object. Purchase requests go to
 * the paywall router and tracking events go to Tracker. FlutterBoost engine start and app-open ad
 * dismissal are acknowledged with minimal work.
 */
package com.ai.guard.taltelor;

import android.app.Activity;

import com.app.payment.PurchaseLauncher;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.modules.CmsPaywallRouter;
import com.ai.guard.taltelor.utils.AppOpenAdManager;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Combined host-side handler for library interfaces that require main-project context.
 */
public final class HostCallbacks implements
        PurchaseLauncher,
        FlutterBoost.Callback,
        com.a4x.log.Tracker,
        AppOpenAdManager.ShowFinishedCallback {

    @Override
    public void onFinished() {
        // Home activity overlay ad dismissed -- host activity underneath already launched
        LogUtils.d("SplashActivity", "Home overlay ad dismissed, host already visible");
    }

    @Override
    public void onStart(FlutterEngine flutterEngine) {
        // The plugin registry is fetched and the result discarded; no plugin is registered here.
        flutterEngine.getPlugins();
    }

    @Override
    public void openPurchasePage(Activity context, String triggerPoint, Runnable purchaseCallback) {
        CmsPaywallRouter.openPurchasePage(context, triggerPoint, purchaseCallback);
    }

    @Override
    public void track(String eventName, Map<String, Object> properties) {
        int flowState = MyApp.launchState;
        // The properties are copied into a new HashMap before posting; a null map throws
        // NullPointerException.
        Tracker.postSelfEventTrack(eventName, new HashMap<>(properties));
    }
}
