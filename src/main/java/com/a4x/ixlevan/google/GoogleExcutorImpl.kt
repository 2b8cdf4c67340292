/*
 * Runs Google Play purchases and purchase queries through one shared BillingClient, connecting it
 * on demand before any query or pay. Callers waiting for a connection are parked in
 * serviceListeners and drained together by notifyServiceListeners. A pay loads the product, builds
 * BillingFlowParams (consume, new subscription, or subscription change), launches the billing
 * flow, then suspends in listenerPayState until a PayStateListener in stateListeners receives the
 * outcome. Every store update reaches this class through onPurchasesUpdated, which forwards it to
 * each registered PayStateListener.
 */
package com.a4x.ixlevan.google

import android.app.Activity
import com.ixlevan.ActivityScopeLauncher
import com.ixlevan.JobCanceler
import com.ixlevan.PayCode
import com.ixlevan.PayParams
import com.ixlevan.PayTask
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.ixlevan.PaymentStarter
import com.ixlevan.ProductPriceInfo
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class GoogleExcutorImpl : PaymentStarter, PurchasesUpdatedListener {

    /**
     * Built with the application context and this class as listener, so every purchase update for
     * any flow lands in onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient
        .newBuilder(Utils.getApp().applicationContext)
        .setListener(this)
        .buildConfiguredBillingClient()


    /**
     * Main-dispatcher scope, used only by queryUnVerifyPurchase, so that callback runs on the main
     * thread.
     */
    private val scope = MainScope()


    /**
     * Callers waiting for a connection result; each entry is removed as it is notified, so it is
     * called at most once per wait.
     */
    internal val serviceListeners = CopyOnWriteArraySet<PaymentCallback>()
    /**
     * Keyed by the listener itself, so overlapping pays with an equal PayParams each keep their
     * own listener in the map.
     */
    private val stateListeners = ConcurrentHashMap<Any, PayUpdateListener>()


    /**
     * Three cases: already ready resumes at once; CONNECTING only registers and waits on the
     * attempt already running; otherwise it registers first and then starts connecting, so a
     * result reported straight from the start is not missed.
     */
    private suspend fun connectClientService(): PaymentResult {

        LogUtils.d("Payment_Google", "connectClientService  ${billingClient.connectionState}")

        return suspendCancellableCoroutine { cont ->

            if (billingClient.isReady) {
                LogUtils.d("Payment_Google", "google service is ready")
                cont.resume(PayHelper.result(PayCode.Success, BillingClient.BillingResponseCode.OK, "google service ready"))
            }
            else if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTING) {
                addClientStateChangeListenerAndCallabck(cont)
            }
            else {
                addClientStateChangeListenerAndCallabck(cont)
                executeConnectClientService(billingClient)
            }
        }
    }

    /**
     * Each call wraps the continuation in a new GoogleResumeCallback instance, so concurrent
     * waiters are separate entries in the set.
     */
    private fun addClientStateChangeListenerAndCallabck(cont: CancellableContinuation<PaymentResult>) {

        val cb = GoogleResumeCallback(this, cont)
        LogUtils.d("Payment_Google", "add service listener : ${cb.hashCode()}")
        serviceListeners.add(cb)
    }

    /**
     * If the client became ready meanwhile, every waiter gets Success at once; otherwise a
     * connection starts with a fresh IntRef counter for this attempt.
     */
    private fun executeConnectClientService(client: BillingClient) {

        if (client.isReady) {
            notifyServiceListeners(PayHelper.result(
                PayCode.Success,
                BillingClient.BillingResponseCode.OK,
                "google service ready"
            ))
        } else {
            try {
                val retryCount = Ref.IntRef()

                LogUtils.d("Payment_Google", "start connect google service")

                client.startConnection(BillingConnectionListener(retryCount, client, this@GoogleExcutorImpl))
            } catch (e: Exception) {
                // An exception here is only logged, so waiters registered before it stay in
                // serviceListeners.
                LogUtils.d("Payment_Google", "executeConnectClientService error : $e")
            }
        }
    }

    /**
     * Drains the set one item at a time; remove returning false means another thread took that
     * item, so it is skipped. Example: set {A, B}, two threads both see A first; only the one
     * whose remove succeeds calls A.onResult, the other moves on to B. Listeners added during the
     * loop are drained too.
     */
    internal fun notifyServiceListeners(result: PaymentResult) {

        while (true) {
            val item = serviceListeners.firstOrNull() ?: break
            if (!serviceListeners.remove(item)) continue
            LogUtils.d("Payment_Google", "serviceListener callback : ${item.hashCode()} > [$result]")
            item.onResult(result)
        }
    }

    /**
     * The block runs before suspension, so stateListener is set by the time finally runs.
     */
    private suspend fun listenerPayState(product: PayParams): PaymentResult {
        var stateListener: PayStateListener? = null
        // Drop the listener once its pay ends, by result or cancellation, so later purchase
        // updates do not reach a finished continuation.
        try {
            return suspendCancellableCoroutine { cont ->
                val listener = PayStateListener(product, this, cont)
                stateListener = listener
                stateListeners[listener] = listener
            }
        } finally {
            stateListener?.let { stateListeners.remove(it) }
        }
    }

    /**
     * Subscriptions are acknowledged; one-time products are consumed.
     */
    suspend fun consumeOrAcknowledgePurchase(isSUB: Boolean, goods: Purchase): PaymentResult {
        return if (isSUB) PayHelper.acknowledgePurchase(billingClient, goods)
        else PayHelper.consumePurchase(billingClient, goods)
    }

    /**
     * Same connect-then-query pattern as queryUnVerifyPurchaseSync; a failed connection result is
     * returned unchanged.
     */
    suspend fun queryProductListSync(productIds: List<PayParams>): PaymentResult {

        if (billingClient.isReady) {
            LogUtils.d("Payment_Google", "client ready")
            return PayHelper.queryProductList(billingClient, productIds)
        }

        LogUtils.d("Payment_Google", "connect client")

        val connectResult = connectClientService()

        if (!connectResult.isSuccess) {
            LogUtils.d("Payment_Google", "connect client, and connect failed")
            return connectResult
        }

        LogUtils.d("Payment_Google", "connect client, and connect success")

        return PayHelper.queryProductList(billingClient, productIds)
    }

    fun queryUnVerifyPurchase(callback: PaymentCallback, queryAll: Boolean): PayTask {

        // The returned JobCanceler wraps this job, so cancelling the task cancels the query.
        val job = scope.launch { callback.onResult(queryUnVerifyPurchaseSync(queryAll)) }

        return JobCanceler(job)
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun queryUnVerifyPurchaseSync(queryAllHistory: Boolean): PaymentResult {

        if (billingClient.isReady) {
            LogUtils.d("Payment_Google", "client ready")

            return PayHelper.queryUnPurchaseProducts(billingClient, queryAllHistory)
        }

        LogUtils.d("Payment_Google", "connect client")

        val connectResult = connectClientService()

        if (!connectResult.isSuccess) {
            LogUtils.d("Payment_Google", "connect client, and connect failed")
            return connectResult
        }

        LogUtils.d("Payment_Google", "connect client, and connect success")

        return PayHelper.queryUnPurchaseProducts(billingClient, queryAllHistory)
    }

    /**
     * With no owned subscription, or when the first owned one's first product id equals
     * product.basePlanId, a plain subscribe param is built; otherwise a change param replacing
     * that purchase. Example: basePlanId "a" against owned products ["b"] gives a change param.
     */
    private suspend fun buildUnGroupedParams(product: PayParams, selectOffer: ProductDetails.SubscriptionOfferDetails, targetProduct: ProductDetails): BillingFlowParams? {
        val purchaseList = PayHelper.queryPurchasedSubscribe(billingClient)

        if (purchaseList.isEmpty()) {
            return PayHelper.buildSubscribeParam(targetProduct,selectOffer)
        }

        val currentPurchase = purchaseList.firstOrNull()

        if (currentPurchase == null) {

            LogUtils.d("Payment_Google", "ungrouped Purchase empty")

            return PayHelper.buildSubscribeParam(targetProduct,selectOffer)
        }

        LogUtils.d("Payment_Google", "ungrouped Purchase : ${JSON.toJSONString(currentPurchase)}")

        return if (product.basePlanId == currentPurchase.products.getOrNull(0)) {
            // 当前购买套餐与期望购买的套餐一致
            PayHelper.buildSubscribeParam(targetProduct, selectOffer)
        } else {
            // 当前购买套餐与期望购买的套餐不一致
            PayHelper.buildSubscribeChangeParam(targetProduct, selectOffer, currentPurchase)
        }
    }

    private suspend fun buildGroupedSubscrebe(product: PayParams, selectOffer: ProductDetails.SubscriptionOfferDetails, targetProduct: ProductDetails): BillingFlowParams {
        // Only ids starting with "cloud_premium" (any case) or equal to "growth_group" look at
        // owned subscriptions; all others subscribe plainly.
        if (!product.id.startsWith("cloud_premium",true) && !product.id.equals("growth_group",true)) {
            return PayHelper.buildSubscribeParam(targetProduct, selectOffer)
        }

        val purchaseList = PayHelper.queryPurchasedSubscribe(billingClient)

        if (purchaseList.isEmpty()) {
            return PayHelper.buildSubscribeParam(targetProduct,selectOffer)
        }

        // For cloud_premium ids the purchase to replace is the first one whose products contain no
        // "premium" (any case). Example: owned ["cloud_basic"] is replaced, while owned
        // ["cloud_premium_month"] matches nothing and a plain subscribe param follows.
        val currentPurchase = if (product.id.equals("growth_group",true)) purchaseList.firstOrNull { shouldReplaceGrowthGroupSubscription(product.id, it.products) } else  purchaseList.firstOrNull { it.products.none { id -> id.contains("premium",true)  } }

        if (currentPurchase == null) {
            LogUtils.d("Payment_Google", "grouped purchase : empty")
            return PayHelper.buildSubscribeParam(targetProduct,selectOffer)
        }

        LogUtils.d("Payment_Google", "grouped purchase : ${JSON.toJSONString(currentPurchase)}")

        return PayHelper.buildSubscribeChangeParam(targetProduct, selectOffer, currentPurchase)
    }

    /**
     * A null result means no offer matched, and startPayInternal reports it as a missing product.
     */
    private suspend fun buildBillingFlowParamOrNullIfProductNotExist(product: PayParams, targetProduct: ProductDetails) : BillingFlowParams? {
        if (!product.isSub) {
            return PayHelper.buildConsumeParam(targetProduct)
        }

        val selectOffer = PayHelper.selectSubscriptionOffer(product, targetProduct)

        if (selectOffer == null) {
            LogUtils.d("Payment_Google", "targetBasePlan : empty")
            return null
        }

        LogUtils.d("Payment_Google", "targetBasePlan : ${JSON.toJSONString(selectOffer)}")

        return if (product.isUngroupedSubscribe) {
            buildUnGroupedParams(product, selectOffer, targetProduct)
        } else{
            buildGroupedSubscrebe(product, selectOffer, targetProduct)
        }
    }

    private fun notifyProductNotExist(product: PayParams, callback: PaymentCallback) {
        // Code -1000 with the id and basePlanId marks a product or offer that could not be
        // resolved.
        val msg = "pay failed product:${product.id} ,subscrebeId:${product.basePlanId} not exist"
        LogUtils.d("Payment_Google", msg)
        callback.onResult(PayHelper.result(PayCode.Failed, -1000, msg))
    }

    /**
     * Every exit path calls callback exactly once: query failure, missing product, launch failure,
     * or the listener outcome.
     */
    private suspend fun startPayInternal(activity: Activity, product: PayParams, callback: PaymentCallback) {
        LogUtils.d("Payment_Google", "startPayInternal product:$product")

        val queryResult = PayHelper.querySingleProductUseCacheForPay(billingClient, product)
        // The cast runs before the success check, but prodList is only read after it. The query
        // answers one ProductPriceInfo (cache or store), which becomes a one-item list.
        val prodList = queryResult.any as? List<*> ?: listOfNotNull(queryResult.any)
        if (!queryResult.isSuccess) {
            callback.onResult(queryResult)
            return
        }

        if (prodList.isNullOrEmpty()) {
            notifyProductNotExist(product, callback)
            return
        }

        LogUtils.d("Payment_Google", "startPayInternal launchBillingFlow product:$product")

        // The first item must be a ProductPriceInfo whose productDetail is a ProductDetails;
        // anything else counts as a missing product.
        val prodDetail = (prodList[0] as? ProductPriceInfo)?.productDetail as? ProductDetails
        if (prodDetail == null) {
            notifyProductNotExist(product, callback)
            return
        }

        val build = buildBillingFlowParamOrNullIfProductNotExist(product, prodDetail)

        if (build == null) {
            notifyProductNotExist(product, callback)
            return
        }

        // billingCode非0表示billingFlow流程没有正常启动
        val billingResult = billingClient.launchBillingFlow(activity, build)

        // On a non-OK launch no state listener is registered, so the callback gets the launch code
        // directly.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            LogUtils.d("Payment_Google", "launchBillingFlow result:${billingResult.responseCode}")
            callback.onResult(PayHelper.result(PayCode.Failed, billingResult.responseCode, "launch billing flow failed:${billingResult.responseCode}"))
            return
        }
        LogUtils.d("Payment_Google", "launchBillingFlow result success,start listenerPayState")

        // Registration happens only after launchBillingFlow returns OK.
        val listenerResult = listenerPayState(product)
        if (listenerResult.isSuccess) {
            // The success result carries the launch's OK code and the listener's payload in any.
            val successResult = PayHelper.result(PayCode.Success, billingResult.responseCode, "user pay success")
            successResult.any = listenerResult.any
            callback.onResult(successResult)
        } else {
            callback.onResult(listenerResult)
        }
    }

    override fun startPay(activity: Activity, product: PayParams, callback: PaymentCallback): PayTask {

        // Body runs in ActivityScopeLauncher's scope for this activity; the returned JobCanceler
        // lets the caller cancel the pay, which also removes its state listener through
        // listenerPayState's finally.
        val result = ActivityScopeLauncher.launch(activity) {

            if (billingClient.isReady) {
                LogUtils.d("Payment_Google", "startPay , client ready")
                startPayInternal(activity, product, callback)
                return@launch
            }

            LogUtils.d("Payment_Google", "startPay , connect client")

            val connectResult = connectClientService()

            if (!connectResult.isSuccess) {
                LogUtils.d("Payment_Google", "startPay , connect client, and connect failed")
                callback.onResult(connectResult)
                return@launch
            }

            LogUtils.d("Payment_Google", "startPay , connect client, and connect success")

            startPayInternal(activity, product, callback)
        }

        return JobCanceler(result)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        LogUtils.d("Payment_Google", "onPurchasesUpdated size:${purchases?.size ?: 0} product:${purchases?.getOrNull(0)?.originalJson}")

        // Each update goes to every pending pay; iterating a ConcurrentHashMap does not throw if a
        // listener is removed meanwhile.
        for ((_, v) in stateListeners) {
            v.onPayUpdate(billingResult, purchases)
        }
    }
}
