/*
 * Reacts to account events by resetting or rebuilding the app's account-scoped state. Error and
 * login both clear paywall host providers and the touchpoint cache. An error also resets the
 * free-trial reminder, HTTP cookies and the device session bridge. A login re-creates the tracker
 * and A/B tests, then schedules a cache warm-up and a server IP refresh. Binding and a language
 * change rebuild the A/B tests and re-cache creatives, but only in the main process.
 */
package com.ai.guard.taltelor;

import ai.addx.engagement.EngagementSDK;

import androidx.annotation.NonNull;

import com.ixlevan.CreativeCacheManager;
import com.ixlevan.CreativeManage;
import com.ai.addxbase.BindCallback;
import com.ai.addxbase.frp.DeviceSessionBridge;
import com.ai.addxbase.util.LocationUtils;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.DnsParser;
import com.ai.guard.taltelor.engagement.G0PaywallHostProvidersFactory;
import com.ai.guard.taltelor.utils.AppUtils;

final class AccountChangeListener implements BindCallback {
    final MyApp app;

    AccountChangeListener(@NonNull MyApp app) {
        this.app = app;
    }

    @Override
    public void onAccountInfoError(int error_code) {
        // The order of these resets does not matter to this method because none of the five calls
        // reads another's result; the error code does not change which steps run.
        G0PaywallHostProvidersFactory.resetForAccountChange();
        EngagementSDK.invalidateAllTouchpointCache();
        EngagementSDK.resetFreeTrialReminderForAccountChange();
        ApiClient.clearAllCookies();
        DeviceSessionBridge.INSTANCE.reset();
    }

    @Override
    public void onBindSuccess(@NonNull String userId) {
        this.app.initABTest();
        // Only the main process caches creatives and slots, so other processes of the app do not
        // repeat the caching on the same event.
        if (AppUtils.isMainProcess(MyApp.getApp())) {
            CreativeCacheManager.INSTANCE.cacheCreative(MyApp.getApp());
            CreativeManage.Companion.getInstance(MyApp.getApp()).cacheSlots();
        }

    }

    @Override
    public void onLanguageChanged(@NonNull String language) {
        this.app.initABTest();
        if (AppUtils.isMainProcess(MyApp.getApp())) {
            CreativeCacheManager.INSTANCE.cacheCreative(MyApp.getApp());
            CreativeManage.Companion.getInstance(MyApp.getApp()).cacheSlots();
        }

        // A language change also drops touchpoints that were cached for the old language; binding
        // does not.
        EngagementSDK.invalidateAllTouchpointCache();
    }

    @Override
    public void onLoginSuccess(int status_code) {
        G0PaywallHostProvidersFactory.resetForAccountChange();
        EngagementSDK.invalidateAllTouchpointCache();
        MyApp.initTracker();
        this.app.initABTest();
        // The warm-up task is posted on the shared location handler to run 2000 ms (2 seconds)
        // later, after the tracker and A/B test setup above have run.
        LocationUtils.handler.postDelayed(new CacheWarmupTask(0), 2000L);
        DnsParser.Companion.refreshServerIpCache();
    }
}
