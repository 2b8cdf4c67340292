package com.ai.guard.taltelor;

import android.app.Activity;
import android.util.Log;

import com.ai.guard.taltelor.utils.AdDisplayPolicy;

/**
 * Callback for the consent flow: shows the ad or logs why it was skipped.
 */
final class ConsentAdCallback implements AdDisplayPolicy.AdCallback {
    final MyApp app;
    final Activity activity;

    ConsentAdCallback(MyApp app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public void showAd(String roleTag) {
        // Shows the app-open ad over the activity this callback was built with, tagged with
        // roleTag.
        MyApp.showAppOpenAd(app, activity, roleTag);
    }

    @Override
    public void skipAd(String reason) {
        Log.d("MyApp", "[Ad] Skipping after consent: " + reason);
    }

    /**
     * Left empty, so a request to start the consent flow does nothing here.
     */
    @Override
    public void triggerUmpConsentFlow() {}
}
