/*
 * Serves two splash callbacks through one class, with the meaning of the stored state chosen by
 * which callback fires. For a consent info update, the state must be a ConsentInformation. The
 * class then loads and, if required, shows the UMP consent form, and passes the dismissal to the
 * activity. For an ad finish, the state must be a boolean array, which goes straight to the
 * activity's finish handler.
 */
package com.ai.guard.taltelor;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.utils.AppOpenAdManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Splash callbacks: state is the ConsentInformation for consent updates, or a boolean[] flag for the ad finish. */
public final class SplashConsentCallback implements
        ConsentInformation.OnConsentInfoUpdateSuccessListener, AppOpenAdManager.ShowFinishedCallback {
    public final SplashActivity         activity;
    public final Object   state;

    public SplashConsentCallback(@NonNull SplashActivity activity,
            @NonNull Object state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity activity = this.activity;
        // The cast throws ClassCastException if this instance was built with a boolean array but
        // registered as a consent listener.
        ConsentInformation consentInfo = (ConsentInformation) this.state;

        LogUtils.d("SplashActivity",
                "UMP consent info updated, status=" + consentInfo.getConsentStatus());
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                given0 -> {
                    SplashActivity.onConsentFormDismissed(activity, consentInfo, given0);
                });
    }

    @Override
    public final void onFinished() {
        SplashActivity activity = this.activity;
        // The array is passed on as is, so changes the activity makes to it are visible to anyone
        // else holding the same array.
        boolean[] state = (boolean[]) this.state;

        SplashActivity.onSplashAdFinished(activity, state);
    }
}
