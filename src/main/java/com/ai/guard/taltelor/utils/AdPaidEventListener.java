/*
 * Turns each paid event from the ad SDK into an admob_paid_event analytics record. The record
 * holds the value, currency code, precision type and ad unit id, plus any response details the
 * owning AppOpenAdManager adds before trackAnalyticsEvent sends it.
 */
package com.ai.guard.taltelor.utils;

import java.util.HashMap;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * 付费事件回调：上报 admob_paid_event。
 */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final AppOpenAdManager owner;
    public final String adUnitId;

    public AdPaidEventListener(AppOpenAdManager owner, String adUnitId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(com.google.android.gms.ads.AdValue adValue) {
        HashMap<String, Object> props = new HashMap<>();
        // Micros are millionths of the currency unit, so 1500 means 0.0015.
        props.put("value_micros", adValue.getValueMicros());
        props.put("currency_code", adValue.getCurrencyCode());
        props.put("precision_type", adValue.getPrecisionType());
        props.put("ad_unit_id", adUnitId);
        // Response info comes from the owning manager.
        AppOpenAdManager.addResponseInfo(owner, props);
        AppOpenAdManager.trackAnalyticsEvent("admob_paid_event", props);
    }
}
