/*
 * Serves A/B feature values from a GrowthBook SDK through the ConfigStore interface. Construction
 * first builds the user attribute map, then starts the SDK with a refresh handler, then requests
 * bucket attributes on an IO thread. BucketSubscriber feeds that reply back through
 * getABAttributes into sdk and invalidates refreshInvalidationKeys. Every merge is stored in
 * ABTestSharePreferencesManager, so a later run starts from it. The getters read
 * sdk.feature(id).value; isOn, getNumber, getMap and getList also give null when the value has
 * another type.
 */
package com.a4x.abtest_growthbook

import android.util.Log
import com.belvovia.common.utils.AppPackageUtils
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.ABTest
import com.ai.addxbase.AccountManager
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.ConfigStore
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.util.LocationUtils
import com.ai.addxnet.ApiClient
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.Network.DefaultGBNetworkClient
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class GrowthBookABTest(
    abTestUrl: String,
    apiKey: String,
    private val trackingCallback: (GBExperiment, GBExperimentResult?) -> Unit,
    // bucket 返回新 attributes 后需要逐个 invalidateFeature 的 key
    internal val refreshInvalidationKeys: List<String> = emptyList(),
): ConfigStore {
    /**
     * Used for all logging here and in BucketSubscriber.
     */
    internal val logTag = "meihuafeng"

    // GrowthBook 刷新 features 完成后置为 true
    @Volatile
    internal var ready = false

    override fun isFeatureReady(): Boolean? {
        return ready
    }

    /**
     * Set once the builder in init has run; the getters and BucketSubscriber read it to get values
     * and push new attributes.
     */
    internal var sdk: GrowthBookSDK? = null

    init {
        // getABAttributes runs here before sdk exists and also saves the merged attributes.
        val builder = GBSDKBuilder(
            apiKey = apiKey,
            hostURL = abTestUrl,
            attributes = getABAttributes(),
            trackingCallback = trackingCallback,
            networkDispatcher = DefaultGBNetworkClient()
        ).setRefreshHandler(GbInitCallback(this))
        sdk = builder.initialize()
        Log.i(logTag,"开始网络请求");
        val bodyParams = BaseEntry()
        // The bucket call runs on an IO thread and BucketSubscriber gets its result on the main
        // thread, where sdk has already been assigned.
        CompositeSubscription().add(ABTestApiClient.sInstance.getBucketParam(bodyParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BucketSubscriber(this)))
    }

    // 默认 attributes 合并持久化的 attributes，并整体保存
    fun getABAttributes(
        defaultValue: HashMap<String,Any>?= null,
        persistentValue : HashMap<String,Any>? = null
    ): HashMap<String, Any>{
        // Without a defaultValue, a new map is built from the current account and app state on
        // each call.
        val params = defaultValue ?: buildDefaultAttributes()
        // Fresh attributes overwrite defaults on shared keys; saved ones only add keys the defaults
        // lack, so the current userId, appVersion and isUserVip win over those of an earlier run.
        // For example, default isUserVip=false plus saved isUserVip=true gives false. A passed
        // defaultValue map is changed in place.
        val persistedValue = persistentValue
            ?: ABTestSharePreferencesManager.sInstance.getAttributes().filterKeys { it !in params }
        params.putAll(persistedValue)
        Log.i(logTag,params.toString())
        // The merged map, not only the new part, is what is stored.
        ABTestSharePreferencesManager.sInstance.saveAllAttribute(params)
        return params
    }
    // Features fetched again: the keys' cached results are dropped so that they are read anew.
    internal fun invalidateRefreshKeys(markInvalidated: Boolean) {
        refreshInvalidationKeys.forEach { ABTest.getInstance().invalidateFeature(it, markInvalidated) }
    }

    override fun isOn(id: String): Boolean? {
        // as? gives null for any non-Boolean value, including the string "true".
        val  ret =  sdk?.feature(id)?.value as? Boolean
        return ret
    }

    override fun getString(id: String): String? {
        // When sdk or the feature is null, this returns null.
        val  ret =  sdk?.feature(id)?.value?.toString()
        return ret
    }

    override fun getNumber(id: String): Number? {
        val ret =  sdk?.feature(id)?.value as? Number
        return ret
    }

    override fun getMap(id: String): Map<String, Any>? {
        // Type arguments are erased at runtime, so this checks only that the value is a Map.
        val ret =  sdk?.feature(id)?.value as? Map<String, Any>
        return ret
    }

    override fun getList(id: String): List<Any>? {
        val ret =  sdk?.feature(id)?.value as? List<Any>
        return ret
    }



    companion object{
        /**
         * Returns a fresh map on each call, filled from the account, SDK and app singletons at
         * that moment.
         */
        private fun buildDefaultAttributes() :HashMap<String,Any>{
            val params: HashMap<String, Any> = HashMap()
            params["userId"] = AccountManager.getInstance().getUserId()
            params["tenantId"] = BaseSdk.getInstance().getmTenantId()
            params["appName"] = AppPackageUtils.getAppName(BaseSdk.getInstance().getmContext())
            params["appVersion"] = com.ai.guard.taltelor.utils.AppUtils.getAppVersionName()
            params["appType"] = "Android"
            params["countryNo"] = BaseSdk.getInstance().getCountryNo()
            params["language"] = ApiClient.getProtolLanguage(LanguageUtils.getVicooSupportLanguage())
            params["env"] = BaseSdk.getInstance().getBuildEnv()
            params["isUserVip"] = AccountVipManager.get().isUserVip()
            params["bundle"] = BaseSdk.getInstance().getmContext().packageName
            return params
        }
    }
}
