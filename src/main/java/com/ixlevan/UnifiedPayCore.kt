/*
 * Caches the server-reported pay type and pay style in memory and in preferences. initialize
 * fetches both under a mutex and returns false on a null or non-zero-result response, leaving the
 * caches untouched. Reads fall back to the stored preference values until a fetch succeeds.
 */
package com.ixlevan

import taltelor.prefs.AppPreferences
import com.a4x.ixlevan.model.response.PayTypeResponse
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.contentprovider.MyApp
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UnifiedPayCore {

    @Volatile
    private var cachedPayType: Int? = null

    @Volatile
    private var cachedPayNewStyle: Int? = null

    private val initMutex = Mutex()

    fun currentPayType(): Int {
        return cachedPayType ?: AppPreferences.getInstance(MyApp.instance).payTypeInfo
    }

    fun currentPayNewStyle(): Int {
        return cachedPayNewStyle ?: AppPreferences.getInstance(MyApp.instance).payNewStyle
    }

    suspend fun initialize(forceRefresh: Boolean = false): Boolean {
        return initMutex.withLock {
            // After one success, later callers return true without fetching unless forceRefresh is
            // set.
            if (!forceRefresh && cachedPayType != null) return@withLock true

            val response = BaseCoreSwap
                .await(PayApiClient.sInstance.fetchPayType(BaseEntry())) as PayTypeResponse?

            if (response == null || response.result != 0) {
                return@withLock false
            }

            // A missing data block still caches and saves payType -1 and payNewStyle 0.
            val payType = response.data?.payType ?: -1
            val payNewStyle = response.data?.payNewStyle ?: 0
            cachedPayType = payType
            cachedPayNewStyle = payNewStyle

            AppPreferences.getInstance(MyApp.instance).payTypeInfo = payType
            AppPreferences.getInstance(MyApp.instance).payNewStyle = payNewStyle
            true
        }
    }

    // Pay type 2 stands for Stripe
    fun isStripePay(): Boolean = currentPayType() == 2

    /**
     * The JvmName keeps this getter from clashing with the isStripePay() function on the JVM.
     */
    val isStripePay: Boolean
        @JvmName("isStripePayValue") get() = isStripePay()
}
