/*
 * Handles the reply to the bucket attribute request: on success it saves the returned attributes,
 * sets them over freshly built defaults in the SDK and invalidates the configured feature keys,
 * while errors are only logged.
 */
package com.a4x.abtest_growthbook

import android.util.Log
import com.ai.addxbase.ABTest
import com.ai.addxnet.HttpSubscriber

class BucketSubscriber( private val impl: GrowthBookABTest) : HttpSubscriber<BucketResponseModel>() {
    override fun doOnError(code: Int, errMsg: String?) {
        Log.i(impl.logTag, errMsg ?: "")
    }

    override fun doOnNext(response: BucketResponseModel) {
        Log.i(impl.logTag, "request successes: $response")
        // A null data leaves the saved attributes, the SDK and the cached features unchanged.
        val attributes = response.data ?: return
        ABTestSharePreferencesManager.sInstance.saveAttributes(attributes)
        impl.sdk?.setAttributes(impl.getABAttributes(null, attributes))
        // attributes 更新后，让这些 key 对应的 feature 失效以便重新取值
        impl.refreshInvalidationKeys.forEach {
            ABTest.getInstance().invalidateFeature(it, true)
        }
    }
}
