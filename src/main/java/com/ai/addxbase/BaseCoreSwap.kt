/*
 * Gathers shared helpers for splitting a price string into its sign-and-currency prefix and its
 * amount, and for reading string resources. ConfigStore holds one resource id and an ordered list
 * of format arguments; chained append calls fill the list, and config or build formats the
 * resource against a context, returning "-" whenever formatting fails. await turns an RxJava
 * Observable into a coroutine result: the first emitted response, or null on error.
 */
package com.ai.addxbase

import com.belvovia.common.rxjava.BaseSubscriber

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.belvovia.common.utils.AppPackageUtils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

object BaseCoreSwap {

    // 1. 价格拆分 -> 通用
    fun matchPrice(price: String): Pair<String, String> {
        try {
            // Strings of three characters or fewer come back whole as the amount, e.g. "$99" gives
            // ("", "$99").
            if (price.length <= 3) return Pair("", price)
            // Matches an optional leading sign, any letters, then one currency symbol; for
            // "-US$9.99" the prefix is "-US$" and the amount is "9.99".
            val regex = "^([-+])?([A-Za-z]*[\\p{Sc}])".toRegex()
            val matchResult: MatchResult? = regex.find(price)
            if (matchResult != null) {
                val priceBefore = matchResult.value
                val priceAfter = price.substring(priceBefore.length)
                return Pair(priceBefore, priceAfter)
            } else {
                // With no currency prefix the whole string is the amount, e.g. "12.50" gives ("",
                // "12.50").
                return Pair("", price)
            }
        } catch (e: Exception) {
            return Pair("", price)
        }
    }
    fun String.priceSplit(): Pair<String, String> { return matchPrice(this) }

    // 2. DP 单位 -> 通用
    fun dp(value: Float): Int { return DensityUtils.dp2px(value) }

    // 3. ID 转换
    fun <T : View> id(id: Int, view: Activity): T { return view.findViewById<View>(id) as T }

    // 4. 辅助判断 -> 通用
    fun DeviceBean.isDoorbell(): Boolean { return modelCategory == 2 }

    // 5. 资源读取 (连式调用支持 + string() 语法)
    
    // 默认上下文读取 -> config()
    fun resConfig(id: Int): ConfigStore { return ConfigStore(id, null); }

    // 默认上下文读取 -> string()
    fun string(id: Int): String { return resConfig(id).config() }

    // 字符串反查ID读取
    fun String.stringValue(context: Context): String {
        if (this.isEmpty()) return ""
        @SuppressLint("DiscouragedApi")
        val id = context.getResources().getIdentifier(this, "string", context.getPackageName())
        // getIdentifier yields 0 when no string resource has this name, so the method returns the
        // empty string.
        if (id != 0) return context.getString(id)
        return ""
    }

    // 自定义上下文读取
    fun resConfig(id: Int, context: Context): ConfigStore { return ConfigStore(id, context) }
    fun string(id: Int, context: Context): String {
        try {
            return context.getResources().getString(id)
        } catch (e: Exception) {
            // Any lookup failure, such as an unknown id, shows as "-" instead of throwing.
            return "-"
        }
    }

    /**
     * The list is never cleared, so every append, including those inside the configWith and
     * configX helpers, adds to the arguments of later build calls on the same instance.
     */
    class ConfigStore(var res: Int, context: Context?) {
        var list = ArrayList<String>()
        var context: Context? = Utils.getTopActivityOrAppNew() // 默认获取全局Context

        init {
            // A non-null context passed in replaces the default one.
            if (context != null) this.context = context
        }

        fun appendAppName(): ConfigStore {
            val appName: String = AppPackageUtils.getAppName(context)
            return append(appName)
        }

        // The generic device word, as A4XTextView's DEVICE append type uses it.
        fun appendDevice(): ConfigStore = append(R.string.device_type_unknown)

        fun configDevice(): String = appendDevice().build()

        fun configCamera(): String = append(R.string.device_type_camera).build()

        // The device's category word (camera, doorbell or the unknown label).
        fun configByDevice(bean: DeviceBean?): String = append(DeviceUtil.getDeviceCategray(bean)).build()

        fun configByDevice(modelCategory: Int?): String = append(DeviceUtil.getDeviceCategray(modelCategory)).build()

        fun append(str: String): ConfigStore {
            list.add(str); return this
        }

        fun append(res: Int): ConfigStore {
            // Resolves the given resource to text right away and stores that text as a format
            // argument.
            return append(resolve(res, null))
        }

        /**
         * Formats res without the appended arguments.
         */
        fun config(): String { return resolve(res, null) }

        fun configWith(str: String): String {
            val t = append(str)
            return t.build()
        }

        fun configWith(res: Int): String { return append(res).build() }

        fun configAppName(): String {
            val t = appendAppName()
            return t.build()
        }

        /**
         * Appended items fill the placeholders of res in append order; if res has more
         * placeholders than items, formatting throws and resolve returns "-".
         */
        fun build(): String { return resolve(res, list.toTypedArray()) }

        private fun resolve(res: Int, params: Array<String>?): String {
            try {
                if (context == null) return "-"
                return if (params != null) context!!.getResources().getString(res, *params) else context!!.getResources().getString(res)
            } catch (e: Exception) {
                return "-"
            }
        }
    }

    // 6. 通用 await
    class AwaitSubscriber<T : BaseResponse>(private val cont: CancellableContinuation<T?>) : BaseSubscriber<T>() {
        override fun doOnError(e: Throwable) {
            // Errors resume with null rather than an exception, so callers see a failure only as a
            // null result.
            if (cont.isActive) cont.resume(null)
        }

        override fun doOnNext(t: T) {
            // Only the first item resumes the coroutine; later items find it inactive and are
            // dropped.
            if (cont.isActive) cont.resume(t)
        }
    }
    suspend fun <T : BaseResponse> await(observable: Observable<T>): T? = suspendCancellableCoroutine { cont ->
        var sub: Subscription? = null
        try {
            // Registered before subscribing; the handler reads sub when cancellation happens and
            // unsubscribes whatever subscription is held by then.
            cont.invokeOnCancellation { sub?.unsubscribe() }
            // The source is subscribed on the IO scheduler, and AwaitSubscriber resumes the
            // continuation.
            sub = observable.subscribeOn(Schedulers.io()).subscribe(AwaitSubscriber(cont))
        } catch (e: Exception) {
            sub?.unsubscribe()
            // A failure while subscribing also ends the wait with null.
            if (cont.isActive) cont.resume(null)
        }
    }

}
