/*
 * Runs the purchase screens. It loads tier lists and their descriptions from the server, starts
 * payments through Alipay, WeChat Pay or Google Play, and checks each payment with the server.
 * Every payment outcome is published through the companion's shared mPayResultState, tagged with
 * the buyingProductId recorded when that payment started. WeChat Pay takes two calls:
 * getWeChatPayInfo stores the prepay id, and getWeChatPayResult later checks that stored id.
 * Google purchases found on the device are uploaded one per second by queryLocalGooglePurchase,
 * and mLocalQueryState tracks how many are still pending. The instance registers for network
 * events in init and unregisters in onCleared.
 */
package com.ai.guard.taltelor.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Pair

import androidx.lifecycle.MutableLiveData

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.ai.addx.model.CommonProductBean
import com.ai.addx.model.OrderEntry
import com.ai.addx.model.PayResultAlipayEntry
import com.ai.addx.model.PayResultWeChatPayEntry
import com.ai.addx.model.ProductBean
import com.ai.addx.model.SubProductBean
import com.ai.addx.model.UpgradeProductBean
import com.ai.addx.model.payment.AddxPayState
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.AliPayResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.PayResultResponse
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.helper.SharePreManager
import com.ai.addxbase.mvvm.MineViewModel
import com.ai.addxbase.mvvm.ObserveredLiveData
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.trace.other.TrackManager
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import com.ai.addxnet.ProgressSubscriber
import com.ai.addxvideo.addxvideoplay.LiveHelper
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.PayResult
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.manager.GooglePayHelper
import com.ai.guard.taltelor.utils.NodeUtils
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements the network listener so that a restored connection can refetch VIP info when none is
 * cached yet. Payment calls add their Rx subscriptions through addSubscription, and tier loading
 * runs in coroutines on getMMainScope.
 */
class PayViewModel(application: Application) : RxViewModel(application), NetStateChangeHelper.NetStateListener {

    /**
     * These members are static, so every PayViewModel instance and every observer reads and writes
     * the same objects.
     */
    companion object {
        private const val TAG = "PayViewModel"
        /**
         * Receives the outcome of every payment channel. The constructor argument is 1 on the
         * Alipay path, 2 on WeChat and 3 on Google, and payState is set by each branch below.
         */
        @JvmField
        var mPayResultState: MutableLiveData<AddxPayState> = ObserveredLiveData<AddxPayState>()
        /**
         * Set by each payment entry point before any network call, then copied into every
         * AddxPayState that the later callbacks publish.
         */
        @JvmField
        var buyingProductId: String? = null

        /**
         * Returns the same LiveData object as MineViewModel.sUserInfo, which getUserVipPlanInfo
         * writes to.
         */
        @JvmStatic
        fun userInfo(): MutableLiveData<UserVipResponse.VipInfo> = MineViewModel.sUserInfo
    }

    /**
     * Set to the merged tier list by getTierList, or to null when the tier request fails or
     * returns a non-zero result.
     */
    var mTierListLiveData: MutableLiveData<List<TierListResponseV2.DataBean.TierBean>>

    /**
     * Creating any instance resets the shared payment state to AddxPayState(-1), so a new screen
     * does not show the previous payment outcome.
     */
    init {
        mPayResultState.value = AddxPayState(-1)
        mTierListLiveData = MutableLiveData<List<TierListResponseV2.DataBean.TierBean>>()
        // Must be paired with removeListener in onCleared, or the helper keeps a reference to this
        // cleared instance.
        NetStateChangeHelper.getInstance().addListener(this)
    }

    /**
     * The first element is the progress of the local purchase upload, and the second is the
     * purchases still waiting to be uploaded, or null.
     */
    var mLocalQueryState: MutableLiveData<Pair<State, ArrayList<Purchase>?>> = ObserveredLiveData()
    var mProductDescLiveData: MutableLiveData<ProductDescReponse.DataBean?> = MutableLiveData<ProductDescReponse.DataBean?>()
    /**
     * True after a successful free-VIP claim; false after a negative result or an error.
     */
    var mGetFreeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Prepay id saved only when the WeChat app accepted the request; getWeChatPayResult sends it
     * as outTradeNo.
     */
    var mWeChatPayTradeNum: String? = null
    /**
     * Undoes the init registration, releases the Google Play helper singleton, and drops pending
     * delayed uploads and retries from queryLocalGooglePurchase.
     */
    override fun onCleared() {
        NetStateChangeHelper.getInstance().removeListener(this)
        GooglePayHelper.getInstance().release()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Bound to the main looper, so the delayed uploads and retries posted here run on the main
     * thread.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * A negative result or missing data is ignored, and errors are only logged. On success the VIP
     * flags go to shared preferences, AccountManager's memory and the shared user-info LiveData.
     */
    fun getUserVipPlanInfo() {
        val entry = BaseEntry()
        val disposable = ApiClient.getInstance().getUserVipInfo(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userPaymentResponse ->
                if (userPaymentResponse.result < 0) return@subscribe
                val dataBeanInfo = userPaymentResponse.data ?: return@subscribe
                SharePreManager.getInstance(MyApp.getInstance()).setIsUserVip(dataBeanInfo.vip)
                SharePreManager.getInstance(MyApp.getInstance()).setIsUserVipTierReceive(dataBeanInfo.tierReceive)
                AccountManager.getInstance().memoryUserVipInfo = dataBeanInfo
                MineViewModel.sUserInfo.value = dataBeanInfo
            }
            ) { e -> LogUtils.e(TAG, "get user vip info failed", e) }
        addSubscription(disposable)
    }

    /**
     * Starts the tier request and the description request together on worker, then waits for both,
     * so the total time is about that of the slower one.
     */
    fun getTierList() {
        getMMainScope().launch {
            val tierListResponseV2Deferred = async(worker) {
                val tierListV2 = ApiClient.getInstance().getTierListV2(BaseEntry())
                GlobalSwap.await(tierListV2)
            }
            val productDescReponseDeferred = async(worker) {
                val tierDesc = ApiClient.getInstance().getTierDesc(BaseEntry())
                GlobalSwap.await(tierDesc)
            }
            val tierListV2Response = tierListResponseV2Deferred.await()
            val productDescResponse = productDescReponseDeferred.await()
            var tierList: MutableList<TierListResponseV2.DataBean.TierBean>?
            if (tierListV2Response != null && tierListV2Response.result == 0) {
                val baseFreeProduct = tierListV2Response.data?.commendProductId
                tierList = tierListV2Response.data?.list
                if (tierList == null) {
                    tierList = ArrayList()
                }
                // Outside China pay, marks one product as the recommended free one. The labelled
                // break leaves both loops at the first sub-product whose productId equals
                // commendProductId. For example, if tiers 1 and 2 both contain it, only tier 1's
                // product is marked.
                if (!AppFuntionHelper.isChinaPay) {
                    baseFreeProduct?.let {
                        FOR@ for (tierBean in tierList) {
                            if (tierBean == null) continue
                            val subProductList = tierBean.subProductList
                            if (subProductList == null) continue
                            for (i in subProductList) {
                                if (it == i.productId) {
                                    tierBean.localFreeProductBean = i
                                    i.localCurrentFreeRecommand = true
                                    break@FOR
                                }
                            }
                        }
                    }
                }

                // Additional tiers are adjusted and then appended after the regular tiers, so they
                // always appear last in the published list.
                val additionalList = tierListV2Response.data?.additionalList
                if (additionalList != null) {
                    for (additionBean in additionalList) {
                        // Bird-type tiers get a fixed subhead. When a free bird item exists, a
                        // synthetic free product is put first in the common list, with productId 0
                        // and month "24" used when the free product lacks them.
                        if (additionBean.currentBirdType()) {
                            additionBean.setSubhead(GlobalSwap.string(R.string.awareness_bird_fans))
                            if (additionBean.birdFreeItemExit()) {
                                val commonProductBean = CommonProductBean()
                                commonProductBean.localCurrentFreeBirdItem = true
                                commonProductBean.localCurrentTierUid = additionBean.tierUid
                                commonProductBean.setProductId(additionBean.freeProduct?.productId ?: 0)
                                commonProductBean.setMonth(additionBean.freeProduct?.month ?: "24")
                                if (additionBean.commomProductList == null) {
                                    val array = ArrayList<CommonProductBean>()
                                    array.add(commonProductBean)
                                    additionBean.commomProductList = array
                                } else {
                                    additionBean.commomProductList.add(0, commonProductBean)
                                }
                            }
                        }
                    }

                    tierList.addAll(additionalList)
                }
                mTierListLiveData.value = tierList
            } else {
                mTierListLiveData.value = null
            }
            // Published whatever the tier outcome was. When data is null, the previous description
            // stays in place.
            productDescResponse?.data?.let {
                mProductDescLiveData.value = it
            }
        }
    }

    /**
     * The description-only half of getTierList, for screens that already hold the tiers.
     */
    fun getProductDesc() {
        getMMainScope().launch {
            val productDescReponseDeferred = async(worker) {
                val tierDesc = ApiClient.getInstance().getTierDesc(BaseEntry())
                GlobalSwap.await(tierDesc)
            }
            val productDescResponse = productDescReponseDeferred.await()
            productDescResponse?.data?.let {
                mProductDescLiveData.value = it
            }
        }
    }

    /**
     * Joins the description lines that match productType: 0 common, 1 sub, 2 upgrade. Any other
     * type returns null. For upgrades, the literal ${fromTier}, ${toTier} and ${month}
     * placeholders are then replaced. For example, upgrade lines ["To ${toTier}", "Keep data"]
     * with toTier.subhead "Pro" give "-To Pro\n\n-Keep data".
     */
    fun buildDescText(
        productBean: ProductBean, descData: ProductDescReponse.DataBean,
        fromTier: TierListResponseV2.DataBean.TierBean?, toTier: TierListResponseV2.DataBean.TierBean?
    ): String? {
        var desc: String? = null
        when (productBean.productType) {
            0 -> {
                desc = descData.common.joinToString(separator = "\n\n-", prefix = "-")
            }
            1 -> {
                desc = descData.sub.joinToString(separator = "\n\n-", prefix = "-")
            }
            2 -> {
                desc = descData.upgrade.joinToString(separator = "\n\n-", prefix = "-")
                // A missing tier or subhead replaces the placeholder with an empty string rather
                // than leaving it in the text.
                desc = desc.replace("\${fromTier}", fromTier?.subhead ?: "")
                desc = desc.replace("\${toTier}", toTier?.subhead ?: "")
                desc = desc.replace("\${month}", productBean.month)
            }
        }
        return desc
    }

    /**
     * The whole flatMap runs on the io scheduler, so the blocking payV2 call stays off the main
     * thread. Only the final server check reaches the main-thread subscriber.
     */
    fun getAliPayPaymentInfo(context: Activity?, productId: Int) {
        buyingProductId = productId.toString()

        val entry = OrderEntry()
        entry.productId = productId
        LogUtils.d(TAG, JSON.toJSONString(entry))

        // Carries the order string from the io stage to the main-thread subscriber, so that each
        // published result can include it.
        val orderInfo = AtomicReference<String>()
        val disposable = ApiClient.getInstance().getAlipayOrder(entry)
            .flatMap { orderResponse ->
                val payState = AddxPayState(1)
                payState.productId = buyingProductId
                orderInfo.set(orderResponse.data)
                // A negative order result posts state 6 with postValue, because this code runs on
                // the io thread, and then ends the chain without calling Alipay.
                if (orderResponse.result < 0) {
                    LogUtils.ef(TAG, "ali pay failed to get order info code = %s", orderResponse.result)
                    ToastUtils.showShort(R.string.network_error_our_server)

                    payState.payState = 6
                    payState.errorDesc = "服务器错误:获取支付宝订单失败" + orderResponse.result
                    payState.errorInfo = "server_code_" + orderResponse.result
                    payState.orderInfo = orderResponse.data
                    mPayResultState.postValue(payState)
                    return@flatMap null
                }

                // Blocks until the Alipay SDK returns its result map, which PayResult then parses.
                val aliPay = PayTask(context)
                val result = aliPay.payV2(orderResponse.data, true)
                LogUtils.df(TAG, "alipay result %s", result.toString())
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus

                // The code treats status "6001" as a user cancel. It posts state 0 and skips the
                // server check.
                if ("6001" == resultStatus) {
                    LogUtils.d(TAG, "ali pay canceled by user")
                    payState.payState = 0
                    payState.errorDesc = "支护宝取消支付" + payResult
                    payState.errorInfo = "ali_code_" + payResult.resultStatus
                    payState.orderInfo = payResult.toString()
                    mPayResultState.postValue(payState)
                    return@flatMap null
                }

                // Every other status, including failures, is sent to the server, and the server's
                // answer decides between success and failure.
                val entry = PayResultAlipayEntry()
                entry.result = payResult.result
                entry.resultStatus = payResult.resultStatus
                entry.memo = payResult.memo
                LogUtils.d(TAG, JSON.toJSONString(entry))

                val payResultWithOrderId = ApiClient.getInstance().getPayResultAlipay(entry)
                payResultWithOrderId
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressSubscriber<PayResultResponse?>(context, false) {
                // Runs on the main thread, so setting value directly is allowed. A negative result
                // gives state 4, data "true" gives 1, and anything else gives 3.
                override fun doOnNext(payResultAlipayResponse: PayResultResponse) {
                    val payState = AddxPayState(1)
                    payState.productId = buyingProductId
                    if (payResultAlipayResponse.result < 0) {
                        LogUtils.d(TAG, "服务器错误,支付宝支付结果查询失败,code=" + payResultAlipayResponse.result)
                        payState.payState = 4
                        payState.errorDesc = "服务器错误,支付宝支付结果查询失败,code=" + payResultAlipayResponse.result
                        payState.errorInfo = payResultAlipayResponse.toString()
                        payState.orderInfo = orderInfo.get()
                        mPayResultState.value = payState
                        return
                    }

                    if ("true" == payResultAlipayResponse.data) {
                        LogUtils.d(TAG, "ali pay success")
                        payState.payState = 1
                        payState.orderInfo = orderInfo.get()
                        mPayResultState.value = payState
                    } else {
                        LogUtils.d(TAG, "ali pay failed")
                        payState.payState = 3
                        payState.errorDesc = "支付宝支付失败" + payResultAlipayResponse.result
                        payState.errorInfo = payResultAlipayResponse.toString()
                        payState.orderInfo = orderInfo.get()
                        mPayResultState.value = payState
                    }
                }
            })
        addSubscription(disposable)

    }

    /**
     * Only fetches the order and opens WeChat. The result comes back through a separate path that
     * must later call getWeChatPayResult.
     */
    fun getWeChatPayInfo(context: Activity?, productId: Int) {
        buyingProductId = "" + productId

        val entry = OrderEntry()
        entry.productId = productId
        LogUtils.d(TAG, JSON.toJSONString(entry))

        val disposable = ApiClient.getInstance().getWeChatPayOrder(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressSubscriber<AliPayResponse?>(context, false) {
                override fun doOnNext(aliPayResponse: AliPayResponse) {
                    val payState = AddxPayState(2)
                    payState.productId = buyingProductId
                    // A negative order result publishes state 6 and shows a server-error toast,
                    // and WeChat is not opened.
                    if (aliPayResponse.result < 0) {
                        LogUtils.ef(TAG, "wechat payt failed to get order info code = %s", aliPayResponse.result)
                        ToastUtils.showShort(R.string.network_error_our_server)
                        payState.payState = 6
                        payState.errorDesc = "服务器错误:获取微信订单失败" + aliPayResponse.result
                        payState.errorInfo = aliPayResponse.toString()
                        payState.orderInfo = aliPayResponse.toString()
                        mPayResultState.value = payState
                        return
                    }
                    LogUtils.df(TAG, "wechat pay data :%s", aliPayResponse.toString())
                    // The order data is a JSON string whose fields are copied one by one into the
                    // WeChat PayReq.
                    val data = JSON.parseObject(aliPayResponse.data)
                    val appid = data.getString("appid")
                    // Registers with the appid sent by the server before sending the request.
                    val wxApi = WXAPIFactory.createWXAPI(MyApp.getInstance(), null)
                    wxApi.registerApp(appid)

                    val prepayid = data.getString("prepayid")
                    val req = PayReq()
                    req.appId = appid
                    req.partnerId = data.getString("partnerid")
                    req.prepayId = data.getString("prepayid")
                    req.nonceStr = data.getString("noncestr")
                    req.packageValue = data.getString("package")
                    req.timeStamp = data.getString("timestamp")
                    req.sign = data.getString("sign")

                    val open = wxApi.sendReq(req)
                    LogUtils.df(TAG, "wechat pay data :%s  open wechat app success :%s", JSON.toJSONString(req), open)

                    // The prepay id is stored only when sendReq returns true. Otherwise the
                    // unsupported-payment dialog is shown, which needs a non-null context.
                    if (open) {
                        mWeChatPayTradeNum = prepayid
                    } else {
                        LiveHelper.showUnSupportPayDialog(context!!, null)
                    }
                }
            })
        addSubscription(disposable)
    }

    /**
     * Uses the last stored prepay id, so it must follow a getWeChatPayInfo call that opened
     * WeChat. It maps results like the Alipay check: negative to 4, "true" to 1, anything else to
     * 3.
     */
    fun getWeChatPayResult(context: Activity?) {
        val entry = PayResultWeChatPayEntry()
        entry.outTradeNo = mWeChatPayTradeNum
        val disposable = ApiClient.getInstance().getPayResultWeChatPay(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressSubscriber<PayResultResponse?>(context, false) {
                override fun doOnNext(payResultAlipayResponse: PayResultResponse) {
                    val payState = AddxPayState(2)
                    payState.productId = buyingProductId
                    if (payResultAlipayResponse.result < 0) {
                        LogUtils.d(TAG, "服务器错误:微信在支付结果查询失败,code=" + payResultAlipayResponse.result)
                        payState.payState = 4
                        payState.errorDesc = "服务器错误:微信在支付结果查询失败,code=" + payResultAlipayResponse.result
                        payState.errorInfo = payResultAlipayResponse.toString()
                        payState.orderInfo = mWeChatPayTradeNum
                        mPayResultState.value = payState
                        return
                    }

                    if ("true" == payResultAlipayResponse.data) {
                        LogUtils.d(TAG, "wechat pay success")
                        payState.payState = 1
                        payState.orderInfo = mWeChatPayTradeNum
                        mPayResultState.value = payState
                    } else {
                        LogUtils.d(TAG, "wechat pay failed")
                        payState.payState = 3
                        payState.errorDesc = "微信支付失败" + payResultAlipayResponse.result
                        payState.errorInfo = payResultAlipayResponse.toString()
                        payState.orderInfo = mWeChatPayTradeNum
                        mPayResultState.value = payState
                    }
                }
            })
        addSubscription(disposable)
    }

    /**
     * Records the product before handing it to the helper, so that the verification state
     * published later carries the right id.
     */
    fun startGooglePay(productId: String, callBack: GooglePayHelper.CallBack) {
        buyingProductId = productId
        GooglePayHelper.getInstance().startPayByProductId(productId, callBack)
    }

    /**
     * Same as startGooglePay, but for subscription products.
     */
    fun startGoogleSubscription(productId: String, callBack: GooglePayHelper.CallBack) {
        buyingProductId = productId
        GooglePayHelper.getInstance().startSubscriptionByProductId(productId, callBack)
    }

    /**
     * Reports the outcome twice, with a toast and with mGetFreeLiveData. A negative result and a
     * thrown error both yield false.
     */
    fun getFreeVip(context: Activity?) {
        val entry = BaseEntry()
        val disposable = ApiClient.getInstance().getFreeVip(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressSubscriber<BaseResponse?>(context, true) {
                override fun doOnNext(googleOrderResponse: BaseResponse) {
                    if (googleOrderResponse.result < 0) {
                        ToastUtils.showShort(R.string.receive_fail)
                        mGetFreeLiveData.value = false
                        return
                    }
                    mGetFreeLiveData.value = true
                    ToastUtils.showShort(R.string.receive_scuess)
                }

                override fun doOnError(e: Throwable) {
                    super.doOnError(e)
                    mGetFreeLiveData.value = false
                    ToastUtils.showShort(R.string.receive_fail)
                }
            })
        addSubscription(disposable)
    }

    /**
     * Takes the purchase the helper kept from the last completed payment and verifies it in
     * non-local mode, so the outcome reaches mPayResultState.
     */
    fun refreshGooglePayInfoWhenLocalPaySuccess(context: Activity) {
        LogUtils.d(TAG, "refreshGooglePayInfoWhenLocalPaySuccess")
        val mPurchase: Purchase? = GooglePayHelper.getInstance().mPurchase
        refreshGooglePayInfoWhenInternal(context, mPurchase!!, false)
    }

    /**
     * Expects the first SKU to be a numeric string, because toInt throws on anything else.
     * localQuery decides whether the outcome goes to mLocalQueryState or to mPayResultState.
     */
    private fun refreshGooglePayInfoWhenInternal(context: Activity, purchase: Purchase, localQuery: Boolean) {
        val entry = OrderEntry()
        entry.productId = purchase.skus[0].toInt()
        entry.purchaseToken = purchase.purchaseToken
        entry.outTradeNo = purchase.orderId
        LogUtils.df(TAG, "refreshGooglePayInfoWhenInternal request: %s ", JSON.toJSONString(entry))

        val observable: Observable<PayResultResponse> = ApiClient.getInstance().uploadGooglePayInfo(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Subscription
        // Local mode never touches mPayResultState. Every branch, the error callback included,
        // ends in setLocalQueryState so that the pending queue moves on.
        if (localQuery) {
            disposable = observable.subscribe(
                { response ->
                    var verfiySuccess = true
                    if (response.result < 0) {
                        LogUtils.d(TAG, "local google pay upload failed,code=" + response.result)
                        setLocalQueryState(purchase)
                        return@subscribe
                    }
                    if ("true" == (response.data)) {
                        LogUtils.d(TAG, "local google pay success")
                        // Acknowledges the purchase only when Google Play has not yet marked it
                        // acknowledged.
                        if (!purchase.isAcknowledged) {
                            GooglePayHelper.getInstance().localHandlePurchase(purchase) { }
                        }

                        // Non-renewing purchases are consumed after the server accepts them.
                        // Subscriptions are left as they are.
                        if (!purchase.isAutoRenewing) {
                            GooglePayHelper.getInstance().consumePurchase(purchase)
                        }
                    } else {
                        verfiySuccess = false
                        LogUtils.df(TAG, "local google pay failed ,content : %s", (response.toString()))
                    }

                    // Reached only after a non-negative result, so a server error code skips the
                    // tracking event. The event records whether the server answered "true".
                    TrackManager.get().run {
                        val pair = TrackManager.EventPair.VIPSERVER_LOCAL_TOPAY_VERIFY
                        getSegmentation(pair).apply {
                            put("local_verify_state", verfiySuccess)
                            put("order_info", purchase.originalJson)
                            put("is_sub", purchase.isAutoRenewing)
                        }.also { reportEvent(it) }
                    }
                    setLocalQueryState(purchase)
                },
                {
                    setLocalQueryState(purchase)
                    LogUtils.d(TAG, "local google pay upload failed,onError")
                }
            )
        } else {
            // Non-local mode publishes a Google-channel state: 16 for a negative result, 1 with
            // consumption of non-renewing purchases for "true", and 3 otherwise.
            disposable = observable.subscribe(
                { response ->
                    val payState = AddxPayState(3)
                    payState.productId = buyingProductId
                    if (response.result < 0) {
                        LogUtils.d(TAG, "google pay upload failed,code=" + response.result)

                        payState.payState = 16
                        payState.errorDesc = "谷歌支付结果查询失败" + response.result
                        payState.errorInfo = "" + response.result
                        payState.orderInfo = purchase.toString()
                        mPayResultState.value = payState
                        return@subscribe
                    }
                    if ("true" == (response.data)) {
                        LogUtils.d(TAG, "google pay success")
                        payState.payState = 1
                        payState.orderInfo = purchase.toString()
                        mPayResultState.value = payState

                        if (!purchase.isAutoRenewing) {
                            GooglePayHelper.getInstance().consumePurchase(purchase)
                        }
                    } else {
                        LogUtils.d(TAG, "google pay failed")
                        payState.payState = 3
                        payState.errorDesc = "谷歌支付失败" + response.result
                        payState.errorInfo = "" + response.result
                        payState.orderInfo = purchase.toString()
                        mPayResultState.value = payState
                    }
                },
                { throwable ->
                    val payState = AddxPayState(3)
                    payState.productId = buyingProductId
                    payState.payState = 3
                    payState.errorDesc = "谷歌支付失败:" + throwable.message
                    payState.errorInfo = "verify_failed_throwable"
                    payState.orderInfo = purchase.toString()
                    mPayResultState.value = payState
                }
            )
        }
        addSubscription(disposable)
    }

    /**
     * Removes the purchase from the list held in the current value, changing that list in place.
     * It posts LOADING with the rest, or SUCCESS once none remain. For example, [a, b] minus a
     * posts LOADING [b], and then minus b posts SUCCESS with null.
     */
    private fun setLocalQueryState(purchase: Purchase) {
        val pair: Pair<State, ArrayList<Purchase>?>? = mLocalQueryState.value
        val purchaseList = pair?.second
        // An empty or missing list goes straight to SUCCESS, so a late callback cannot leave the
        // state stuck at LOADING.
        if (purchaseList?.size ?: 0 > 0) {
            purchaseList?.remove(purchase)
            if (purchaseList?.size ?: 0 > 0) {
                mLocalQueryState.postValue(Pair(State.LOADING, purchaseList))
            } else {
                mLocalQueryState.postValue(Pair(State.SUCCESS, null))
            }
        } else {
            mLocalQueryState.postValue(Pair(State.SUCCESS, null))
        }
    }

    /**
     * Public entry point. It always starts as a first attempt, which allows one delayed retry.
     */
    fun queryLocalGooglePurchase(activity: Activity?) {
        queryLocalGooglePurchase(activity, false)
    }

    private fun queryLocalGooglePurchase(activity: Activity?, isRetry: Boolean) {
        // On a China node, or without an activity, there is nothing to upload, so SUCCESS is
        // reported at once.
        if (NodeUtils.isChinaNode(MyApp.getInstance().applicationContext) || activity == null) {
            mLocalQueryState.postValue(Pair(State.SUCCESS, null))
            return
        }

        mLocalQueryState.postValue(Pair(State.LOADING, null))
        // When the helper fires this callback, the query restarts in retry mode, and any pending
        // 3-second retry is dropped first so the query does not run twice.
        val purchaseList: ArrayList<Purchase>? = GooglePayHelper.getInstance().queryPurchaseList {
            mHandler.removeCallbacksAndMessages(null)
            queryLocalGooglePurchase(activity, true)
        }
        // A non-null list cancels any pending retry before the uploads are scheduled.
        if (purchaseList != null) {
            mHandler.removeCallbacksAndMessages(null)
            if (purchaseList.size > 0) {
                mLocalQueryState.postValue(Pair(State.LOADING, purchaseList))
                // upload the purchases one second apart
                var delayed = 0
                for (purchase in purchaseList) {
                    // Each purchase gets its own delay. For three purchases, the uploads run at 0,
                    // 1000 and 2000 ms.
                    mHandler.postDelayed({ refreshGooglePayInfoWhenInternal(activity, purchase, true) }, delayed.toLong())
                    delayed += 1000
                }
            } else {
                mLocalQueryState.postValue(Pair(State.SUCCESS, null))
            }
        } else {
            // A null list on the first attempt schedules one retry after 3 seconds. A second null
            // gives up and reports SUCCESS.
            if (!isRetry) {
                LogUtils.d(TAG, "queryLocalGooglePurchase delay 3000")
                mHandler.postDelayed(
                    { queryLocalGooglePurchase(activity, true) },
                    1000 * 3
                )
            } else {
                mLocalQueryState.postValue(Pair(State.SUCCESS, null))
            }
        }
    }

    /**
     * Refetches VIP info only when the shared user info is still empty, so reconnecting does not
     * repeat a completed fetch.
     */
    override fun onNetConnected(networkType: Int) {
        val userInfoResponse: UserVipResponse.VipInfo? = MineViewModel.sUserInfo.value
        if (userInfoResponse == null) {
            getUserVipPlanInfo()
        }
    }

    override fun onNetDisconnected() {}

    /**
     * Changes the given list in place and is synchronized on this instance. Each tier keeps only
     * the products whose id strings appear in Google's product map, with currency and price copied
     * from Google. The synthetic free bird item is kept without a price. For example, common [101,
     * 102] with only "101" known becomes [101]. A tier whose three lists all end up empty is
     * removed through the iterator.
     */
    @Synchronized
    fun dealGooglePayProductData(mTempTierList: MutableList<TierListResponseV2.DataBean.TierBean>?) {
        if (mTempTierList.isNullOrEmpty()) return
        val mGoogleAllProducts = GooglePayHelper.getInstance().mGoogleAllProducts
        val tierIterator = mTempTierList.iterator()
        while (tierIterator.hasNext()) {
            val bean = tierIterator.next()
            val subProductList = ArrayList<CommonProductBean?>()
            val subSubProductList = ArrayList<SubProductBean?>()
            val subUpgradeList = ArrayList<UpgradeProductBean?>()
            val localCommomProductList = bean.commomProductList
            if (localCommomProductList != null) {
                for (commonItemBean in localCommomProductList) {
                    val productId: String = commonItemBean.productId.toString()
                    if (bean.birdFreeItemExit() && commonItemBean.localCurrentFreeBirdItem) {
                        subProductList.add(commonItemBean)
                        continue
                    }
                    if (mGoogleAllProducts.containsKey(productId)) {
                        val googlePrice = parseGooglePrice(mGoogleAllProducts[productId])
                        commonItemBean.currency = googlePrice.first
                        commonItemBean.currentPrice = googlePrice.second
                        subProductList.add(commonItemBean)
                    }
                }
            }
            val localSubList = bean.subProductList
            if (localSubList != null) {
                for (commonItemBean in localSubList) {
                    val productId: String = commonItemBean.productId.toString()
                    if (mGoogleAllProducts.containsKey(productId)) {
                        val googlePrice = parseGooglePrice(mGoogleAllProducts[productId])
                        commonItemBean.currency = googlePrice.first
                        commonItemBean.currentPrice = googlePrice.second
                        subSubProductList.add(commonItemBean)
                    }
                }
            }
            val upgradeList = bean.upgradeProductList
            if (upgradeList != null) {
                for (commonItemBean in upgradeList) {
                    val productId: String = commonItemBean.productId.toString()
                    if (mGoogleAllProducts.containsKey(productId)) {
                        val googlePrice = parseGooglePrice(mGoogleAllProducts[productId])
                        commonItemBean.currency = googlePrice.first
                        commonItemBean.currentPrice = googlePrice.second
                        subUpgradeList.add(commonItemBean)
                    }
                }
            }

            bean.commomProductList = subProductList
            bean.subProductList = subSubProductList
            bean.upgradeProductList = subUpgradeList
            // Removing through the iterator is what allows tiers to be dropped during the while
            // loop without breaking the iteration.
            if (bean.commomProductList.isNullOrEmpty() && bean.subProductList.isNullOrEmpty() && bean.upgradeProductList.isNullOrEmpty()) {
                tierIterator.remove()
            }
        }
    }

    /**
     * A null SKU or price becomes an empty string before splitting. The first element of the pair
     * is used as the currency and the second as the price.
     */
    private fun parseGooglePrice(sku: SkuDetails?): kotlin.Pair<String, String> {
        val googlePrice = sku?.price ?: ""
        return GlobalSwap.priceSplit(googlePrice)
    }
}
