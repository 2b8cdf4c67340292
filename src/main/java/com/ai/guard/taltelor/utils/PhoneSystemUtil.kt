/*
 * Reports whether Google Play services is present and usable on the device, asking
 * GoogleApiAvailability with the application as context.
 */
package com.ai.guard.taltelor.utils

import com.ai.guard.taltelor.MyApp
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object PhoneSystemUtil {
    fun isContainGooglePlayServices(): Boolean {
        return ConnectionResult.SUCCESS == GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            MyApp.getInstance()
        )
    }
}
