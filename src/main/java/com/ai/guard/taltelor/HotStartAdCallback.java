/*
 * Logs each ad decision for the hot-start entry and delegates showing the ad and requesting
 * consent to static MyApp methods with the captured app and activity.
 */
package com.ai.guard.taltelor;

import android.app.Activity;
import android.util.Log;

import com.ai.guard.taltelor.utils.AdDisplayPolicy;

// Ad callback for the hot-start entry; can start the UMP consent flow before an ad is shown.
final class HotStartAdCallback implements AdDisplayPolicy.AdCallback {


    final Activity activity;


    HotStartAdCallback(MyApp app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    public void showAd(String entry) {
        Log.d("MyApp", "[Ad] Consent OK, showing ad (entry=" + entry + ")");
        MyApp.showAppOpenAd(this.app, this.activity, entry);
    }

    /**
     * Only logs; no ad is loaded or shown on this path.
     */
    public void skipAd(String reason) {
        Log.d("MyApp", "[Ad] Skipping ad: " + reason + " (entry=hot_start)");
    }

    public void triggerUmpConsentFlow() {
        Log.d("MyApp", "[UMP] Triggering consent flow before ad (entry=hot_start)");
        MyApp.requestSplashConsent(this.app, this.activity);
    }

    final MyApp app;
}
