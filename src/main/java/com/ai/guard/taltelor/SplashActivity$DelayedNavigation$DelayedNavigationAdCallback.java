/*
 * Runs when the app-open ad started by a delayed splash navigation finishes. It opens that
 * navigation's target, using JumpUtils.toMainActivity for HomeActivity and an explicit Intent for
 * any other class, then closes the splash.
 */
package com.ai.guard.taltelor;

import android.content.Intent;

import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.utils.AppOpenAdManager;
import com.ai.guard.taltelor.utils.JumpUtils;

final class SplashActivity$DelayedNavigation$DelayedNavigationAdCallback
        implements AppOpenAdManager.ShowFinishedCallback {
    final SplashActivity$DelayedNavigation navigation;

    SplashActivity$DelayedNavigation$DelayedNavigationAdCallback(SplashActivity$DelayedNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onFinished() {
        SplashActivity$DelayedNavigation nav = navigation;
        try {
            if (nav.target == HomeActivity.class) {
                JumpUtils.toMainActivity(nav.activity);
            } else {
                nav.activity.startActivity(new Intent(nav.activity, nav.target));
            }
            // Finish is repeated in the catch so the splash still closes when starting the target
            // throws.
            nav.activity.finish();
        } catch (Exception e) {
            LogUtils.e("SplashActivity", "Exception after ad finished: " + e.getMessage(), e);
            nav.activity.finish();
        }
    }
}
