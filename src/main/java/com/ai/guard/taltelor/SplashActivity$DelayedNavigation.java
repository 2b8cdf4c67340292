/*
 * Runs on the splash's main handler 3 seconds after KIWIBIT routing picks a target. It offers the
 * cold-start app-open ad first. When the ad shows, the target opens only after it, through
 * DelayedNavigationAdCallback. When no ad manager exists or showing throws, the target opens at
 * once. A null target only closes the splash.
 */
package com.ai.guard.taltelor;

import android.content.Intent;

import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.utils.JumpUtils;

/**
 * Navigate to the target activity after an optional cold-start ad.
 * If the ad shows, navigation happens after the ad is dismissed.
 */
final class SplashActivity$DelayedNavigation implements Runnable {
    final SplashActivity activity;
    final Class<?> target;

    SplashActivity$DelayedNavigation(SplashActivity activity, Class<?> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void run() {
        SplashActivity activity = this.activity;
        Class<?> targetActivity = target;
        // Null is posted when routing only needs the splash closed, for example when HomeActivity
        // is already running.
        if (targetActivity == null) {
            activity.finish();
            return;
        }

        // A null manager, left when its constructor threw in initListener, skips the ad entirely.
        if (SplashActivity.adManagerOf(activity) == null) {
            LogUtils.e("SplashActivity", "AppOpenAdManager is null in toNextActivity, skip ad");
            if (targetActivity == HomeActivity.class) {
                JumpUtils.toMainActivity(activity);
            } else {
                activity.startActivity(new Intent(activity, targetActivity));
            }
            activity.finish();
            return;
        }

        try {
            boolean adShowed = SplashActivity.adManagerOf(activity).showAdIfAvailable(activity,
                    new SplashActivity$DelayedNavigation$DelayedNavigationAdCallback(this), "cold_start");
            if (adShowed) {
                // Ad was shown — navigation happens in the dismissal callback.
                SplashActivity.hideSplashContentOf(activity);
                return;
            }
        } catch (Exception e) {
            LogUtils.e("SplashActivity", "Exception showing ad in toNextActivity: " + e.getMessage(), e);
            // Ad show failed — proceed with navigation
            if (targetActivity == HomeActivity.class) {
                JumpUtils.toMainActivity(activity);
            } else {
                activity.startActivity(new Intent(activity, targetActivity));
            }
            activity.finish();
        }
    }
}
