/*
 * Ad-load listener for the splash screen. Whichever outcome arrives first, it cancels a pending
 * runnable on the activity's main handler, then moves the splash on: a failure routes by login
 * state and a ready ad is shown as the cold-start ad.
 */
package com.ai.guard.taltelor;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.LogUtils;

final class SplashAdListener implements com.ai.guard.taltelor.utils.AppOpenAdManager.AdLoadListener {
   final SplashActivity activity;
   final Runnable audioListener;

   SplashAdListener(@NonNull SplashActivity activity,
         @NonNull Runnable audioListener) {
      this.activity = activity;
      this.audioListener = audioListener;
   }

   @Override
   public void onAdFailed() {
      SplashActivity activity = this.activity;
      // removeCallbacks cancels any queued post of this runnable, so it cannot fire after the
      // splash has already been routed here.
      activity.mainHandler.removeCallbacks(this.audioListener);
      LogUtils.d("SplashActivity", "Ad failed while waiting on splash, proceeding without ad");
      SplashActivity.routeByLoginStateOf(activity);
   }

   @Override
   public void onAdReady() {
      SplashActivity activity = this.activity;
      // The same cancel happens on success, so the pending runnable never runs once either ad
      // outcome has arrived.
      activity.mainHandler.removeCallbacks(this.audioListener);
      LogUtils.d("SplashActivity", "Ad ready while waiting on splash, showing now");
      SplashActivity.showColdStartAdOf(activity);
   }
}
