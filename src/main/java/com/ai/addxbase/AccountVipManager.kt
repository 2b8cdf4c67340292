/*
 * Keeps a process-wide copy of the user's VIP info, which it fetches from the server through
 * ApiClient and mirrors into AppPreferences. The Rx callback, the suspend call and the
 * lifecycle-bound launch all pass their response through handleVipResponse. That method writes the
 * tier flags and a JSON copy to preferences, updates cacheVipInfo and notifies each registered
 * listener. The constructor reloads that JSON copy, so cacheVipInfo can be non-null before any
 * query has run. The listener list is a plain ArrayList with no locking around it.
 */
package com.ai.addxbase

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.ApiClient
import taltelor.prefs.AppPreferences
import com.alibaba.fastjson.JSON
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AccountVipManager private constructor() {


    companion object{

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AccountVipManager()
        }

        @JvmStatic
        fun get(): AccountVipManager = instance

    }

    /**
     * Duplicates are skipped on add, and listeners stay referenced until removeVipChangeListener
     * is called.
     */
    private val vipChangeListeners = ArrayList<VipChangeListener>()

    var cacheVipInfo: UserVipResponse.VipInfo? = null
        private set

    private val scope = MainScope()

    init {
        restoreVipInfoFromLocal()
    }

    /**
     * When ifCachedCallback is true and a cached value exists, the listener is called at once with
     * it, even if it was already registered. Otherwise it only hears later responses.
     */
    fun addVipChangeListener(listener: VipChangeListener, ifCachedCallback: Boolean = false) {
        if (!vipChangeListeners.contains(listener)) {
            vipChangeListeners.add(listener)
        }

        cacheVipInfo?.apply {
            if (ifCachedCallback) {
                listener.onChange(this)
            }
        }
    }

    fun removeVipChangeListener(listener: VipChangeListener?) {
        vipChangeListeners.remove(listener)
    }

    /**
     * Returns null and changes nothing when the response is missing, its result is negative or it
     * has no data. Key "0" of tierDeviceInfoMap sets the plain VIP flag and key "1" sets the 4G
     * flag, and a missing key or map stores false.
     */
    private fun handleVipResponse(response: UserVipResponse?): UserVipResponse.VipInfo? {
        if (response == null || response.result < 0 || response.data == null) {
            return null
        }
        val vipResult = response.data
        val tierDeviceInfoMap = vipResult.tierDeviceInfoMap
        AppPreferences.getInstance(MyApp.getInstance()).setIsUserVip(tierDeviceInfoMap?.get("0")?.hasVip == true)
        AppPreferences.getInstance(MyApp.getInstance()).setIs4GUserVip(tierDeviceInfoMap?.get("1")?.hasVip == true)
        AppPreferences.getInstance(MyApp.getInstance()).setIsUserVipTierReceive(vipResult.tierReceive)
        val data = JSON.toJSONString(vipResult)
        AppPreferences.getInstance(MyApp.getInstance()).vipInfoData = data
        cacheVipInfo = vipResult
        vipChangeListeners.forEach {
            it.onChange(vipResult)
        }
        return vipResult
    }

    /**
     * The empty error callback drops failures without touching the cache. Successful responses are
     * handled on the main thread, and cancel unsubscribes the Rx subscription.
     */
    fun queryVipInfoAsync(): Cancellable {
        val subscription = ApiClient.getInstance().getUserVipInfo(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleVipResponse(it)
            }, {})
        return object : Cancellable {
            override fun cancel() {
                subscription.unsubscribe()
            }
        }
    }

    /**
     * Awaits the same request through BaseCoreSwap.await and returns whatever handleVipResponse
     * returns, so a rejected response yields null.
     */
    suspend fun queryVipInfo(): UserVipResponse.VipInfo? {
        return BaseCoreSwap.await(ApiClient.getInstance().getUserVipInfo(BaseEntry()))
            .let {
                handleVipResponse(it)
            }
    }

    /**
     * With a null activity no job starts, nothing is fetched, the listener is never called and
     * cancel does nothing. Otherwise the query is tied to the activity's lifecycleScope, and the
     * listener receives the result, which may be null.
     */
    fun queryVipInfoAutoCancel(activity: AppCompatActivity?, listener: QueryCallback? = null): Cancellable {
        val job = activity?.lifecycleScope?.launch {
            val vipInfo = queryVipInfo()
            listener?.onResult(vipInfo)
        }

        return object : Cancellable {

            override fun cancel() {
                job?.cancel(CancellationException("query vip cancel by user"))
            }
        }
    }

    /**
     * Only the in-memory copy and the stored JSON are cleared. The stored VIP flags keep their
     * last values, so isUserVip and isUserVip4G still report the previous state.
     */
    fun clearCacheVipInfo() {
        cacheVipInfo = null
        AppPreferences.getInstance(MyApp.getInstance()).vipInfoData = ""
    }

    fun isUserVip(): Boolean {
        return AppPreferences.getInstance(MyApp.getInstance()).isUserVip
            .apply {
                LogUtils.df("DeviceSettingHelper", "vipUserOrDevice %s", this)
            }
    }

    fun isUserVip4G(): Boolean {
        return AppPreferences.getInstance(MyApp.getInstance()).isUser4GVip
    }

    /**
     * An empty stored string means nothing was saved. A parse failure is logged and returns null
     * without clearing an earlier cacheVipInfo.
     */
    fun restoreVipInfoFromLocal(): UserVipResponse.VipInfo? {
        val data = AppPreferences.getInstance(MyApp.getInstance())
            .vipInfoData
        if (data.isNotEmpty()) {
            try {
                cacheVipInfo = JSON.parseObject(data, UserVipResponse.VipInfo::class.java)
                return cacheVipInfo
            } catch (e: Exception) {
                LogUtils.e(
                    "AccountVipManager",
                    "Restore vip info failed",
                    e
                )
                return null
            }
        }

        return null
    }

    interface VipChangeListener {
        fun onChange(vipInfo: UserVipResponse.VipInfo)
    }

    interface Cancellable {
        fun cancel()
    }

    interface QueryCallback {
        fun onResult(vipInfo: UserVipResponse.VipInfo?)
    }

}
