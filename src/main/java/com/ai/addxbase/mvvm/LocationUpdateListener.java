/*
 * Receives location updates for LocationActivity, keeps the first fix, and logs provider events
 * through SentryLogcatAdapter at error level.
 */
package com.ai.addxbase.mvvm;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import io.sentry.android.core.SentryLogcatAdapter;

final class LocationUpdateListener implements LocationListener {
    final LocationActivity activity;

    LocationUpdateListener(LocationActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onLocationChanged(Location location) {
        SentryLogcatAdapter.e("onLocationChanged",
                location.getLatitude() + ":" + location.getLongitude());
        // Unregistering here makes this a one-shot listener: only the first reported location is
        // stored, and later fixes are not delivered to it.
        activity.locationManager.removeUpdates(this);
        // ResolveAddressTask reads this field; it stays null until a fix arrives, and that task
        // reports a null value as a failed lookup.
        activity.currentLocation = location;
    }

    @Override
    public void onProviderDisabled(String provider) {
        SentryLogcatAdapter.e("onProviderDisabled", provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        SentryLogcatAdapter.e("onProviderEnabled", provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        SentryLogcatAdapter.e("onStatusChanged",
                provider + status + ":" + extras);
    }
}
