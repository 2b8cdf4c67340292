/*
 * Turns LocationActivity's current location into an address, then fills the activity's location
 * fields and address text from it.
 */
package com.ai.addxbase.mvvm;

import android.location.Address;
import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.R;
import com.ai.addxbase.util.ToastUtils;

final class ResolveAddressTask implements Runnable {
    final LocationActivity activity;

    ResolveAddressTask(LocationActivity activity1) {
        activity = activity1;
    }

    @Override
    public void run() {

        // Loading is hidden first so that it ends on every path, including both failure toasts.
        activity.hideLoading();
        // currentLocation is null until LocationUpdateListener has received a fix.
        if (activity.currentLocation == null) {
            ToastUtils.showShort(R.string.get_location_failed);
            return;
        }
        Address address = activity.getAddress(activity.currentLocation.getLatitude(),
                activity.currentLocation.getLongitude(), activity.locale);
        if (address == null) {
            ToastUtils.showShort(R.string.get_location_failed);
            return;
        }
        LogUtils.e("address", address);
        String country = address.getCountryName();
        address.getCountryCode();
        TextUtils.isEmpty(country);
        // Country, admin area and locality are passed along with the activity's pendingLocation,
        // and the first address line is shown as text.
        activity.updateLocation(country,
                address.getAdminArea(),
                address.getLocality(),
                activity.pendingLocation);
        activity.addressText.setText(
                address.getAddressLine(0));
    }
}
