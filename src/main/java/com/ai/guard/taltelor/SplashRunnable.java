/*
 * Deferred splash task whose untyped target and payload are cast according to the kind. Kind 0
 * treats them as an AppOpenAdManager and a HomeOverlayAdListener, and asks the manager to clear
 * that listener. Any other kind treats them as a BaseActivity and a Long, and opens the GiveAmark
 * dialog. Creating it with a mismatched kind and argument types fails with ClassCastException only
 * when it runs.
 */
package com.ai.guard.taltelor;

import androidx.annotation.NonNull;

import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.guard.taltelor.utils.AppOpenAdManager;

/** Deferred splash task whose action is chosen by kind. */
public final class SplashRunnable implements Runnable {
    public final int   kind;
    public final Object  target;
    public final Object payload;

    public SplashRunnable(int id, @NonNull Object target, @NonNull Object payload) {
        this.kind = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                SplashActivity.HomeOverlayAdListener listener = (SplashActivity.HomeOverlayAdListener) this.payload;
                // The listener object itself is passed, so the manager can compare it with the
                // listener it holds and leave a newer one in place.
                appOpenAdManager.clearAdLoadListenerIfStill(listener);
                return;
            }
            default: {
                BaseActivity baseactivity = (BaseActivity) this.target;
                // The payload must be a boxed Long; a null would pass the cast but may fail if the
                // helper unboxes it.
                Long completedSetup = (Long) this.payload;
                GiveAmarkHelper.INSTANCE.showGiveAmarkDialog(baseactivity, completedSetup);
            }
        }
    }
}
