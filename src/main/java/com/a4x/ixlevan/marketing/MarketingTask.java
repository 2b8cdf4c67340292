/*
 * Runnable that stores one deferred call and its arguments in untyped fields, then picks the call
 * by caseIndex when run. Case 0 passes a latch, a concurrent map, the start time and a Function1
 * to MarketingHomePromoManager.awaitAndPublishBatch. Case 1 passes the start time, the helper, the
 * activity and PromoSlots to MarketMultiMediaPayHelper.showPopupIfResumed.
 */
package com.a4x.ixlevan.marketing;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.guard.taltelor.modules.MarketMultiMediaPayHelper;
import com.ai.guard.taltelor.modules.PromoSlots;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

public final class MarketingTask implements Runnable {
    /**
     * The fields are typed Object so one class can hold either argument shape. run casts them
     * back, so a field that holds the wrong type for its caseIndex throws ClassCastException when
     * the task runs.
     */
    public final int caseIndex;
    public final Object callback;
    public final Object context;
    public final Object target;
    public final long startTime;

    /**
     * Fixes caseIndex to 1. Its parameter order differs from the general constructor, which takes
     * startTime third.
     */
    public MarketingTask(long startTime, MarketMultiMediaPayHelper target, AppCompatActivity context, PromoSlots callback) {
        this.caseIndex = 1;
        this.startTime = startTime;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    public MarketingTask(Object target, Object context, long startTime, Object callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.context = context;
        this.startTime = startTime;
        this.callback = callback;
    }

    // caseIndex selects which deferred action this task performs
    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MarketingHomePromoManager.awaitAndPublishBatch((CountDownLatch) this.target, (ConcurrentHashMap) this.context, this.startTime, (Function1) this.callback);
                return;
            case 1:
                MarketMultiMediaPayHelper.showPopupIfResumed(this.startTime, (MarketMultiMediaPayHelper) this.target, (AppCompatActivity) this.context, (PromoSlots) this.callback);
                return;
            // Other indexes were a key-event callback inside the Flutter engine, which runs its own.
            default:
                return;
        }
    }
}
