/*
 * Answers ad-consent queries from MyApp's UMP consent info and, when that is absent or
 * inconclusive, from the IABTCF_gdprApplies value in default shared preferences.
 */
package com.ai.guard.taltelor;

import android.preference.PreferenceManager;

import com.ai.guard.taltelor.utils.AdDisplayPolicy;

final class ConsentStatusProvider implements AdDisplayPolicy.ConsentState {

    public boolean canRequestAds() {
        boolean canRequest;
        if (MyApp.getConsentInfo(this.app) != null && MyApp.getConsentInfo(this.app).canRequestAds()) {
            canRequest = true;
        } else {
            // A missing key reads as -1, so only a stored 0 allows ads here.
            canRequest = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext()).getInt("IABTCF_gdprApplies", -1) == 0;
        }

        return canRequest;
    }

    public int getConsentStatus() {
        int status;
        if (MyApp.getConsentInfo(this.app) != null && MyApp.getConsentInfo(this.app).getConsentStatus() != 0) {
            status = MyApp.getConsentInfo(this.app).getConsentStatus();
        } else {
            // Reached when consent info is null or its status is 0; gdprApplies 0 yields 1,
            // anything else including the -1 default yields 0.
            int gdprApplies = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext()).getInt("IABTCF_gdprApplies", -1);
            if (gdprApplies == 0) {
                return 1;
            }
            status = 0;
        }

        return status;
    }

    ConsentStatusProvider(MyApp app) {
        this.app = app;
    }

    final MyApp app;
}
