/*
 * Ad callback that shows the app-open ad through MyApp and only logs skips, labelling them as
 * following a UMP error.
 */
package com.ai.guard.taltelor;

import android.app.Activity;
import android.util.Log;

import com.ai.guard.taltelor.utils.AdDisplayPolicy;

final class UmpAdCallback implements AdDisplayPolicy.AdCallback {


    final Activity activity;


    UmpAdCallback(MyApp app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    public void showAd(String entry) {
        MyApp.showAppOpenAd(this.app, this.activity, entry);
    }

    public void skipAd(String reason) {
        Log.d("MyApp", "[Ad] Skipping after UMP error: " + reason);
    }

    /**
     * Left empty, so this callback never starts another consent flow.
     */
    public void triggerUmpConsentFlow() {
    }

    final MyApp app;
}
