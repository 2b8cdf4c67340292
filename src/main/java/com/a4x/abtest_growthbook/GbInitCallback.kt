/*
 * Runs when GrowthBook initialisation finishes. On success it marks the owner ready, caches any
 * SDK features in ABTestSharePreferencesManager's memory, then invalidates refresh keys; a failure
 * is only logged.
 */
package com.a4x.abtest_growthbook

import android.util.Log
import com.sdk.growthbook.Utils.GBError

internal class GbInitCallback(private val owner: GrowthBookABTest) :
    Function2<Boolean, GBError?, Unit> {
    override fun invoke(
        success: Boolean,
        error: GBError?
    ) {
        Log.i(owner.logTag, "success: $success  error: $error")
        if (success){
            owner.ready = true
            val features = owner.sdk?.features
            if (features != null) {
                ABTestSharePreferencesManager.sInstance.saveFeatures(features)
            }
            owner.invalidateRefreshKeys(false)
        }
    }
}
