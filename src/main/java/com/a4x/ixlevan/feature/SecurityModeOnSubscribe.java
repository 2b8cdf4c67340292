/*
 * Rx OnSubscribe that fetches one home's settings for one security mode. On subscription it builds
 * a ModeSettingsEntry from the stored ids and calls getSecurityModeSettings on the shared
 * PayApiClient instance. It then forwards the outcome through a SecurityModeSubscriber that wraps
 * the caller's subscriber. Each subscription issues a fresh request, because the entry is built
 * inside call.
 */
package com.a4x.ixlevan.feature;

import com.ixlevan.PayApiClient;

import rx.Observable;
import rx.Subscriber;

public final class SecurityModeOnSubscribe implements Observable.OnSubscribe<ModeSettingsResponse> {

    public final int homeId;
    public final int selectedModeId;

    public SecurityModeOnSubscribe(int homeId, int selectedModeId) {
        this.homeId = homeId;
        this.selectedModeId = selectedModeId;
    }

    /**
     * Runs once per subscribe call on the subscribing thread. Results reach the subscriber only
     * through SecurityModeSubscriber or the catch below.
     */
    @Override
    public final void call(Subscriber<? super ModeSettingsResponse> value) {
        int homeId = this.homeId;
        int selectedModeId = this.selectedModeId;
        Subscriber<? super ModeSettingsResponse> subscriber = value;

        try {
            ModeSettingsEntry modeEntry = new ModeSettingsEntry();
            modeEntry.setHomeId(homeId);
            modeEntry.setSelectedModeId(selectedModeId);
            // Always requests the non-preset settings.
            modeEntry.setPreset(false);

            // Get the PayApiClient instance
            PayApiClient apiClient = PayApiClient.Companion.getSInstance();

            // Call the getSecurityModeSettings API method
            Observable<ModeSettingsResponse> apiCall = apiClient.getSecurityModeSettings(modeEntry);

            // Subscribe to the API call
            apiCall.subscribe(new SecurityModeSubscriber(subscriber));

        } catch (Exception e) {
            // Only exceptions thrown synchronously here reach this catch: building the entry,
            // getting the client, or subscribing. Failures of the request itself arrive through
            // SecurityModeSubscriber.onError.
            subscriber.onError(e);
        }
    }
}
