/*
 * Runs a subscription guide page that reads a recommendation record from its intent and uses it to
 * pick a feature-card layout, a bottom purchase bar and a tracker. The choice depends on the
 * record's yearFeatureGroup, its tier lists and the pay mode. onCreate must build mBottomABUI
 * before calling initBottomPayData, because that method queries prices into the bar and wires the
 * buy button to one of several click handlers. Those handlers check the network and product
 * readiness, then hand off to PayOprationHelper pay flows; success closes the page or, for
 * one-time pay, moves on to cancelling the first earlier subscription. Back press opens
 * VipContrastFragment instead of leaving, and click events share subscribeClickCount,
 * cardShownCounts and viewShownTime through trackClick.
 */
package com.a4x.payment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.app.payment.PayOprationHelper
import com.app.payment.PayOprationHelper.Companion.PayFlowRequest
import com.app.payment.R
import com.a4x.payment.activity.payment.Black5Tracker
import com.a4x.payment.activity.payment.NormalTracker
import com.a4x.payment.activity.payment.PayDataType
import com.a4x.payment.activity.payment.PayFreeTracker
import com.a4x.payment.activity.payment.PayFreeView
import com.a4x.payment.activity.payment.PayQueryData
import com.a4x.payment.dialog.ChoosePayDeviceHelper
import com.a4x.payment.fragment.VipContrastFragment
import com.a4x.payment.modes.PayParams
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.utils.PaymentUIHelper.PageInfo
import com.a4x.payment.view.BasePayLayout
import com.a4x.payment.view.ImageCarouselPayLayout
import com.a4x.payment.view.NormalPayLayout
import com.a4x.payment.view.VideoImagePayLayout
import com.ixlevan.CreativeManage
import com.ixlevan.PayManager
import com.ixlevan.PayQueryResult
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.ixlevan.ProductQuery
import com.a4x.ixlevan.model.response.CopywriteDiff
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.StripePriceItem
import com.a4x.ixlevan.model.response.SubscriptionItem
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.TrackParams
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.FragmentUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.NetworkUtils.isNetworkAvailable
import com.ai.addx.model.response.CreativeResponse.LayoutType
import com.ai.addx.model.response.CreativeResponse.Solution
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse.ShouldReminderData
import com.ai.addxbase.GlobalSwap
import com.a4x.payment.view.OnPageSelectedListener
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.util.applySystemBarsTopPadding
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import kotlinx.coroutines.launch
import taltelor.prefs.AppPreferences
import unnamed.PayFreeBottomProductView
import unnamed.PaymentFreeBottomView
import unnamed.FreeTrialBottomBarView
import unnamed.BottomPayOneTimeView
import view.background.changeBackgroundColor
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * The page can be reached by router path or by buildIntent; either way the intent must carry
 * recommend_product_data, since mEnterData casts it as non-null.
 */
@Route(path = "/payment/free_trail_guide_page")
class PaymentFreeActivity : BaseActivity() {

    companion object BUILDER {
        /**
         * Puts the recommendation record only when data is non-null, and always puts the source;
         * onCreate and onResume read the source back with 1 as the default.
         */
        fun buildIntent(context: Activity, @PaymentTrack.PaymentSource from: Int, data: ShouldReminderData?): Intent {
            return Intent(context, PaymentFreeActivity::class.java).apply {
                data?.let { putExtra("recommend_product_data", it) }
                putExtra("source", from)
            }
        }
    }

    /**
     * Counts subscribe presses in this page instance; trackClick reports it as subscribe_count.
     */
    private var subscribeClickCount: Int = 0
    private val privacyPolicyClick: (() -> Unit) = {
        trackClick("privacy_policy")
    }
    /**
     * Written by loadVipContrastPageData once its coroutine returns, so it stays null until then;
     * only this class can set it.
     */
    var vipContrastData: CopywriteDiff? = null
        private set
    /**
     * The creative looked up by slot name in onCreate. It is null when the slot name is empty or
     * nothing is found, which makes the layout fall back to NormalPayLayout.
     */
    private var solution: Solution? = null
    /**
     * Filled just before a one-time purchase so that the success path can pick which subscription
     * to cancel.
     */
    private var historySubscriptions: List<SubscriptionItem>? = null

    /**
     * Read lazily on first use, after the intent is available; the cast fails if the extra is
     * absent.
     */
    val mEnterData: ShouldReminderData by lazy {
        intent.getSerializableExtra("recommend_product_data") as ShouldReminderData
    }
    /**
     * Holds -1 only until onCreate reads the intent. onBuyClick overwrites it with 3, and onResume
     * reads the intent again.
     */
    var mEnterSource: Int = -1
    var mTracker: PayFreeTracker? = null

    //展示项
    lateinit var mBottomABUI: PayFreeView
    /**
     * The feature-card area chosen in onCreate. postPageDelay starts its animation, and onStop,
     * removeDelay and the back press stop it.
     */
    private var payLayout: BasePayLayout? = null
    /**
     * Card descriptions for the rotation keys that PaymentUIHelper resolves; keys it cannot
     * resolve are dropped.
     */
    private val pageInfos = arrayListOf<PageInfo>()
    /**
     * Colors taken from the creative solution, empty when there is no slot name. They are passed
     * to the layout, the bottom bar, the buy button and VipContrastFragment.
     */
    private val colorConfig = linkedMapOf<String, Any>()
    private var featureList = mutableListOf("cloud_storage", "smart_push", "activity_zone", "video_length")

    private val queryId by lazy { mEnterData.queryId ?: "null" }
    /**
     * Empty when the entry data has no slotName, which skips the creative lookup and makes
     * isBirdSlot false.
     */
    private val soltName by lazy { mEnterData.slotName ?: "" }
    /**
     * The group id sent by the plain and China pay paths; it is an empty string when the record
     * has no recommended product.
     */
    private val mSubscriptionGroupId by lazy { mEnterData.recommendProduct?.subscriptionGroupId ?: "" }

    // cards already shown to the user, reported as "card_show_num"
    private var cardShownCounts = hashSetOf<Int>(1)
    /**
     * Seconds of elapsedRealtime when the page last started; trackClick subtracts it to report
     * page_on_time.
     */
    private var viewShownTime: Int = 0

    // 底部ab
    private val mBottomUIABHited by lazy {
        // The plain let (not ?.let) also runs when the group is null; null is not in the list, so
        // a missing group yields false. Example: group "2" with V4 pay gives true, and group "4"
        // gives false.
        mEnterData.recommendProductDO?.yearFeatureGroup.let {
            it in listOf("1", "2", "3")
                    && PayManager.get().isV4Pay
        }
    }

    // 年付黑5ab
    private val isBlack5Pay by lazy {
        // Group "4" with V4 pay selects Black5Tracker, PayFreeBottomProductView and the old/new
        // product pair in initBottomPayData.
        mEnterData.recommendProductDO?.yearFeatureGroup == "4" && PayManager.get().isV4Pay
    }
    private val isOneTimePay by lazy {
        // Unlike the other group checks, this one does not require V4 pay. It is tested before all
        // others when choosing the bottom bar, the back-press path and the pay path.
        mEnterData.recommendProductDO?.yearFeatureGroup == "oneTimePay"
    }
    val isNoonlightAB by lazy {
        // True only when the yearly tier list is non-empty, the monthly list has the same size,
        // and pay is V4. Example: 2 yearly and 2 monthly products give true; 2 and 1 give false; 0
        // yearly gives false.
        val tierProtectionList = mEnterData.recommendProductDO?.tierProtectionList
        val hasTierProtection = tierProtectionList?.yearlyProductList.isNullOrEmpty().not()
        hasTierProtection
                && tierProtectionList?.yearlyProductList?.size == tierProtectionList?.monthlyProductList?.size
                && PayManager.get().isV4Pay
    }
    /**
     * Shared pay parameters. onCreate fills the trial and pay type, and each pay path sets the
     * device and home counts just before it starts a flow.
     */
    private val payModel = PayParams()

    /**
     * Created and added to page_root only on first access; it exists to carry its spmC node for
     * tracking.
     */
    private val mRequestNetworkTrackCView by lazy {
        View(this).apply {
            Tracker.setTrackNode(this, TrackNode("spmC" to "server_request_failed_toast"))
            this@PaymentFreeActivity.findViewById<ConstraintLayout>(R.id.page_root).addView(this)
        }
    }
    /**
     * Follows the same lazy pattern; showProductLoadFailed reports through it under
     * fetch_products_failed_alert.
     */
    private val mProductLoadFailedDialogTrackCView by lazy {
        View(this).apply {
            Tracker.setTrackNode(this, TrackNode("spmC" to "fetch_products_failed_alert"))
            this@PaymentFreeActivity.findViewById<ConstraintLayout>(R.id.page_root).addView(this)
        }
    }

    override fun getLayoutId2() = R.layout.activity_payment_free

    override fun isExchangeDetailPage() = true

    override fun initData() {
        // The top system-bar inset goes to the scroll area, and the bottom and side navigation
        // insets go to the bottom bar root.
        findViewById<View>(R.id.pay_scroll).applySystemBarsTopPadding()
        findViewById<View>(R.id.ll_payment_bottom_root).applyNavigationBarsBottomAndSidePadding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Source 1 bumps a persisted display counter, which trackClick reports as
        // property_show_num for the same source. Example: a stored 3 becomes 4 on this open.
        mEnterSource = intent.getIntExtra("source", 1)
        if (mEnterSource == 1) {
            val dialogShowCount = SharedPrefs.getInstance(context)
                .getInt("key_purchase_dialog_show_times", 0) + 1
            SharedPrefs.getInstance(context).put("key_purchase_dialog_show_times", dialogShowCount)
        }

        //支付初始化参数
        payModel.freeTrialDay = mEnterData.recommendProductDO?.freeTrialDay ?: 0
        // A free trial applies only when the entry record is not subscribed; payType falls back to
        // the app preference when the record has none.
        payModel.freeTrial = !mEnterData.isSubscribed()
        payModel.payType = mEnterData.payType
        if (payModel.payType == null) payModel.payType = AppPreferences.getInstance(MyApp.instance).payTypeInfo

        // Black5 and one-time pay share Black5Tracker, and every other case uses NormalTracker.
        // The tracker is initialized here, before onResume reports the page view.
        mTracker = if (!isBlack5Pay && !isOneTimePay) {
            NormalTracker()
        } else {
            Black5Tracker()
        }
        mTracker?.apply {
            init(this@PaymentFreeActivity, this@PaymentFreeActivity.mEnterData)
        }
        // Fire-and-forget; the comparison data arrives later on the lifecycle scope.
        loadVipContrastPageData()

        val rotationChartList: List<String>
        // The first match wins. Noonlight adds a fifth key, bird slots use their own six keys, and
        // source 2 gets four fixed keys. Only otherwise does the entry data supply the list, which
        // is empty when absent.
        if (isNoonlightAB) {
            rotationChartList = arrayListOf("cloud_storage", "smart_push", "activity_zone", "video_length", "noonlight")
        } else if (isBirdSlot()) {
            rotationChartList = listOf("bird_receive_alerts", "bird_identify_species",
                "bird_wiki", "bird_custom_alert_zones",
                "bird_record_duration",
                "bird_cloud_storage")
        } else if (mEnterSource == 2) {
            rotationChartList = arrayListOf("cloud_storage", "smart_push", "activity_zone", "video_length")
        } else {
            rotationChartList = mEnterData.rotationChartList ?: emptyList()
        }

        rotationChartList.forEach {
            PaymentUIHelper.getPageInfo(this, it)?.let { info ->
                pageInfos.add(info)
            }
        }
        //加载页面背景配置
        if (soltName.isNotEmpty()) {
            solution = CreativeManage.getInstance(this).getCreative(soltName)
            colorConfig.putAll(PaymentUIHelper.findColorConfigs(solution))
        }

        val subscribed = PaymentUIHelper.isSubscribed(mEnterData.recommendProductDO)
        val trialDay = mEnterData.recommendProductDO?.freeTrialDay
        // With V4 pay, the creative layout type picks a video/image or a carousel layout. Any
        // other type, or no solution, gives NormalPayLayout with 1 for Noonlight and 0 otherwise.
        // Without V4 pay, the normal layout is built without that argument.
        payLayout = if (PayManager.get().isV4Pay) {
            solution?.layout?.let {
                when (it) {
                    LayoutType.INSTANCE.getVIDEO_IMAGE() -> VideoImagePayLayout(this)
                    LayoutType.INSTANCE.getIMAGE_CAROUSEL() -> ImageCarouselPayLayout(this)
                    else -> NormalPayLayout(this, subscribed, trialDay, isBirdSlot(), if (isNoonlightAB) 1 else 0)
                }
            } ?: NormalPayLayout(this, subscribed, trialDay, isBirdSlot(), if (isNoonlightAB) 1 else 0)
        } else {
            NormalPayLayout(this, subscribed, trialDay, isBirdSlot())
        }
        findViewById<LinearLayout>(R.id.pay_layout_container).addView(payLayout)
        // When no creative was found, a default Solution() is passed. The page callback records
        // 1-based card numbers, so positions 0 and 2 add 1 and 3 to the set.
        payLayout?.apply {
            setPageIfs(pageInfos, solution ?: Solution())
            setViewPageSelectApi { position -> cardShownCounts.add(position + 1) }
            initLayout(this@PaymentFreeActivity, supportFragmentManager, colorConfig)
        }

        // Order matters: one-time pay wins over Black5, which wins over the bottom-bar group and
        // Noonlight, and any other case gets FreeTrialBottomBarView. Only PaymentFreeBottomView
        // receives the color config.
        mBottomABUI = when {
            isOneTimePay -> BottomPayOneTimeView()
            isBlack5Pay -> PayFreeBottomProductView()
            mBottomUIABHited || isNoonlightAB -> PaymentFreeBottomView().apply { setColorConfig(colorConfig) }
            else -> FreeTrialBottomBarView()
        }

        // The bar must be built here, before initBottomPayData sets its button listener and fills
        // its price.
        findViewById<LinearLayout>(R.id.ll_payment_bottom).apply {
            mBottomABUI.initBottomView(this@PaymentFreeActivity, this)
        }
        mBottomABUI.getToBuyButton().changeBackgroundColor(GlobalSwap.dp(100f).toFloat(), colorConfig["componentColor"])

        findViewById<TextView>(R.id.tv_privacy).apply {
            PaymentUIHelper.setPrivacyAndAwareness(this@PaymentFreeActivity, this, privacyPolicyClick)
        }

        // Wires the buy button and starts the price query for the chosen pay path.
        initBottomPayData()
        //拒绝购买
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            handleBackPress()
        }
        // Starts the card animation, which onStop stops.
        postPageDelay()
        PayCardWebViewActivity.tryPreBuildWebView()
    }

    override fun onStart() {
        super.onStart()
        // When haveFragment reports a fragment in the manager, the earlier start time is kept, so
        // page_on_time keeps counting from that start.
        if (FragmentUtils.haveFragment(supportFragmentManager)) return
        viewShownTime = (SystemClock.elapsedRealtime() / 1000).toInt()
    }

    override fun onResume() {
        super.onResume()
        // Restores the source from the intent, undoing the 3 set by onBuyClick, before the page
        // view is reported.
        mEnterSource = intent.getIntExtra("source", 1)
        mTracker?.trackPagePV()
    }

    override fun onStop() {
        super.onStop()
        payLayout?.stopAnimate()
    }

    private fun loadVipContrastPageData() {
        lifecycleScope.launch {
            vipContrastData = PayManager.get().queryCopywriteDiff()
        }
    }

    private fun initOverseaV4Pay() {
        // Noonlight queries the tier product lists, and other cases query the OVERSEA_V4 set.
        // Invalid data is only logged; the query and the click wiring go ahead anyway.
        val queryData = PayQueryData(if (isNoonlightAB) PayDataType.NOONLIGHT else PayDataType.OVERSEA_V4, mEnterData)
        if (!queryData.isValid()) LogUtils.d(TAG, "initOverseaV4Pay: invalid queryData:$queryData")
        queryGoogleProduct(queryData)
        mBottomABUI.getToBuyButton().setOnClickListener {
            onPayButtonClick(queryData)
        }
    }

    private fun queryGoogleProduct(queryData: PayQueryData) {
        // The task fills the Google prices into the products, then refreshes the bottom bar and
        // the comparison page.
        lifecycleScope.launch {
            QueryGoogleProductTask(this@PaymentFreeActivity, queryData).run()
        }
    }

    /**
     * Each branch wires the buy button to its own handler. The method runs from onCreate and again
     * from the retry in showProductLoadFailed, replacing the earlier listener. Branch order:
     * one-time pay, China pay, V4 Black5, V4 Noonlight or bottom group, then the single
     * recommended product.
     */
    fun initBottomPayData() {
        if (isOneTimePay) {
            // A missing or non-positive product id wires nothing, so this path leaves the button
            // without a listener.
            val oneTimePayProductId = mEnterData.recommendProduct?.productId ?: 0
            if (oneTimePayProductId > 0) {
                val payProduct = mEnterData.recommendProduct
                payModel.deviceNum = payProduct?.maxDeviceNum ?: mEnterData.localMarketDeviceNum
                // Prices are written into this copy; the click handler later reads the product
                // back from the bar through getSelectedProducts.
                payProduct?.let { ProductList.copy(it) }?.apply {
                    Tracker.setTrackNode(mBottomABUI.getToBuyButton(),
                        TrackNode("spmD" to "pay_button"))

                    showLoadingDialog()
                    queryOneTimePayProductDetail(oneTimePayProductId, this)
                    mBottomABUI.getToBuyButton().setOnClickListener { //只有ui完成 才响应
                        onOneTimePayBuyClicked(oneTimePayProductId)
                    }
                }
            }
        } else if (AppFuntionHelper.isChinaPay()) {
            initChinaPay()
        } else if (PayManager.get().isV4Pay && isBlack5Pay) {
            showLoadingDialog()
            val oldProduct = mEnterData.localMarketProductOld
            val newProduct = mEnterData.localMarketProductNew
            val localMarketDeviceNum = mEnterData.localMarketDeviceNum
            // Both products are queried, but only the new one is shown and paid. offerId is set on
            // each copy explicitly after copying.
            if (oldProduct != null && newProduct != null) {
                val queryList = arrayListOf(
                    ProductQuery.createGoogleSubscribe(oldProduct.subscriptionGroupId,
                        oldProduct.productId.toString(), oldProduct.offerId),
                    ProductQuery.createGoogleSubscribe(newProduct.subscriptionGroupId,
                        newProduct.productId.toString(), newProduct.offerId)
                )
                val outputProductOld = ProductList.copy(oldProduct)
                val outputProductNew = ProductList.copy(newProduct)
                outputProductOld.offerId = oldProduct.offerId
                outputProductNew.offerId = newProduct.offerId
                // On success the new product copy is shown; on failure the bar shows the error for
                // the result. In both cases the device number comes from localMarketDeviceNum.
                PayManager.get().queryGoogleProductList(this, queryList, mEnterSource, { result ->
                    dismissLoadingDialog()
                    payModel.deviceNum = localMarketDeviceNum
                    if (result.isSuccess) {
                        mBottomABUI.setBottomPayButtonAndProductData(outputProductNew)
                    } else {
                        mBottomABUI.setErrorUI(result)
                    }
                })
                mBottomABUI.getToBuyButton().setOnClickListener {
                    onBlack5PayClick(outputProductNew)
                }
            } else {
                // Without both products, the loading dialog is dismissed and every press shows the
                // load-failed alert, whose retry reruns this method.
                LogUtils.d(TAG, "oldProduct or newProduct is null")
                dismissLoadingDialog()
                mBottomABUI.getToBuyButton().setOnClickListener {
                    showProductLoadFailed()
                }
            }
        } else if (PayManager.get().isV4Pay && (isNoonlightAB || mBottomUIABHited)) {
            initOverseaV4Pay()
        } else {
            // The listener is set before the query returns and reads price.element on each press,
            // so it sees "" until the callback writes the price. Example: unit "$" and price
            // "4.99" give "$4.99".
            val price = Ref.ObjectRef<String>().apply { element = "" }
            val productId = mEnterData.recommendProduct?.productId ?: 0
            mBottomABUI.getToBuyButton().setOnClickListener {
                onSubscribeWithPrice(productId, price)
            }
            showLoadingDialog()
            PayManager.get().queryGoogleProduct(this,
                ProductQuery.createGoogleSubscribe(mSubscriptionGroupId, productId.toString(),
                    mEnterData.recommendProduct?.offerId),
                mEnterSource,
                { result ->
                    dismissLoadingDialog()
                    val product = result.data
                    if (result.isSuccess && product != null) {
                        price.element = "${product.unit}${product.price}"
                        mBottomABUI.setBottomPayButtonAndProductData(price.element)
                    } else {
                        mBottomABUI.setErrorUI(result)
                    }
                })
        }
    }

    /**
     * Prices come back on the lifecycle scope and are applied to the product copy by
     * handleOneTimePayProductQueryResult.
     */
    private fun queryOneTimePayProductDetail(productId: Int, product: ProductList) {
        lifecycleScope.launch {
            val result = PayManager.get().fetchStripePrices(productId)
            handleOneTimePayProductQueryResult(product, result)
        }
    }

    /**
     * Always dismisses the loading dialog first. On failure it logs the result, shows the error UI
     * and reports the result through the bar. On success it uses only the first price item; an
     * empty or null list leaves the bar unchanged, and a missing currency becomes "".
     */
    internal fun handleOneTimePayProductQueryResult(product: ProductList, result: PayQueryResult<List<StripePriceItem>>) {
        dismissLoadingDialog()
        if (!result.isSuccess) {
            LogUtils.d(TAG, "initOneTimePay fetchStripePrices failed: " + JSON.toJSONString(result))
            mBottomABUI.setErrorUI(result)
            mBottomABUI.reportPayResult(result)
            return
        }
        result.data?.firstOrNull()?.let { item ->
            product.currentPrice = item.pricing?.displayPrice
            product.currency = item.pricing?.currency ?: ""
            mBottomABUI.setBottomPayButtonAndProductData(product)
        }
    }

    /**
     * The subscription list is fetched before paying so that handleSubscriptionCancellation can
     * read it once payment succeeds. The price string is the currency followed by the current
     * price, or null when the bar has no selected product.
     */
    fun PaymentFreeActivity.onOneTimePayBuyClicked(productId: Int) {
        if (!isNetworkAvailable(this)) {
            ToastUtils.showShort(R.string.phone_no_net)
            return
        }
        if (!mBottomABUI.isProductReady()) {
            showProductLoadFailed()
            return
        }
        showLoadingDialog()
        lifecycleScope.launch {
            historySubscriptions = PayManager.get().querySubscriptionList()
            dismissLoadingDialog()
            val product = mBottomABUI.getSelectedProducts()?.firstOrNull()
            startOneTimePay(productId.toString(), product?.let { "${it.currency}${it.currentPrice}" })
        }
    }

    private fun startOneTimePay(productId: String, price: String?) {
        PayOprationHelper.startForceStripePayFlow(
            PayFlowRequest(
                context = this,
                productId = productId,
                source = mEnterSource,
                price = price,
                callback = object : PaymentCallback {
                    // Success moves to the cancellation flow instead of closing the page; failure
                    // shows the payment-failure dialog.
                    override fun onResult(result: PaymentResult) {
                        if (result.isSuccess) {
                            handleSubscriptionCancellation()
                        } else {
                            payResult(false, true)
                        }
                    }
                },
                trackParams = arrayOf("slot_name" to soltName),
                payParams = payModel
            )
        )
    }

    /**
     * Uses only the first history item. With no history, the page finishes. When isApplePurchase
     * holds for that item, or its orderId is missing or not positive, the result page opens with
     * auto_failed; otherwise that order is cancelled.
     */
    private fun handleSubscriptionCancellation() {
        val subscriptions = historySubscriptions
        if (subscriptions.isNullOrEmpty()) {
            LogUtils.d(TAG, "No historical subscription, skip cancellation flow")
            finish()
            return
        }
        val item = subscriptions.first()
        if (PayOprationHelper.isApplePurchase(item.boughtFrom)) {
            LogUtils.d(TAG, "Historical subscription bought from Apple, navigate to auto_failed")
            openUpgradeResultPage("auto_failed", null)
            return
        }
        val orderId = item.orderId
        if (orderId != null && orderId > 0) {
            cancelSubscription(orderId)
            return
        }
        LogUtils.e(TAG, "Invalid orderId from subscription list: $orderId")
        openUpgradeResultPage("auto_failed", "Invalid order ID")
    }

    /**
     * The price string joins the product's currency and current price, and the loading dialog is
     * shown before startPay.
     */
    internal fun PaymentFreeActivity.onBlack5PayClick(outputProductNew: ProductList) {
        if (!isNetworkAvailable(this)) {
            ToastUtils.showShort(R.string.phone_no_net)
            return
        }
        if (!mBottomABUI.isProductReady()) {
            showProductLoadFailed()
            return
        }
        showLoadingDialog()
        subscribeClickCount++
        trackClick("subscribe_btn")
        startPay(outputProductNew.subscriptionGroupId ?: "",
            outputProductNew.currency + outputProductNew.currentPrice,
            outputProductNew.offerId,
            outputProductNew.productId)
        mBottomABUI.getToBuyButton().payClickTrack(*buildTrackParams(outputProductNew))
    }

    /**
     * Needs the network and a ready product. A null selection returns after the click is counted
     * and tracked, but before any pay flow starts or payClickTrack runs.
     */
    internal fun PaymentFreeActivity.onPayButtonClick(queryData: PayQueryData) {
        if (!isNetworkAvailable(this)) {
            ToastUtils.showShort(R.string.phone_no_net)
            return
        }
        if (!mBottomABUI.isProductReady()) {
            showProductLoadFailed()
            return
        }
        subscribeClickCount++
        trackClick("subscribe_btn")

        val selectedProducts = mBottomABUI.getSelectedProducts() ?: return
        val p0 = selectedProducts[0]

        // For Noonlight, the first selection's isHomeProduct decides whether the device chooser
        // gets the tier lists or the normal lists. Otherwise the first selected product's id is
        // paid through onSubscribeClick.
        if (isNoonlightAB) {
            val selected = selectedProducts.firstOrNull()
            if(selected?.isHomeProduct == true){
                ChoosePayDeviceHelper.startSelectProductWithPayFlow(
                    this,
                    queryData.noonlightYearProductList,
                    queryData.noonlightMonthlyProductList,
                    9,
                    payModel,
                    PaymentFreeProductCallback(this),
                )
            }else{
                ChoosePayDeviceHelper.startSelectProductWithPayFlow(
                    this,
                    queryData.normalYearProductList,
                    queryData.normalMonthlyProductList,
                    9,
                    payModel,
                    PaymentFreeProductCallback(this),
                )
            }
        } else {
            onSubscribeClick(selectedProducts, p0.productId!!)
        }

        mBottomABUI.getToBuyButton().payClickTrack(*buildTrackParams(p0))
    }

    /**
     * Null entries are filtered out before the handler runs, and a failed result keeps the page
     * open.
     */
    internal fun executeNoonlightPay(selectedProducts: List<ProductList?>) {
        // The helper starts the pay flow for the chosen home; success closes the page as startPay's does.
        ChoosePayDeviceHelper.handleNoonLightPay(this, selectedProducts.filterNotNull(), mEnterSource, payModel) { result ->
            if (result.isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The China path needs no price query. Every press counts the click, tracks with pay_method
     * and starts a flow with a null price for the recommended product.
     */
    private fun initChinaPay() {
        mBottomABUI.getToBuyButton().setOnClickListener {
            subscribeClickCount++
            trackClick("subscribe_btn")
            mBottomABUI.getToBuyButton().payClickTrack(*gettSoltIdAndSolutionId(true))
            lifecycleScope.launch {
                val product = mEnterData.recommendProduct
                startPay(mSubscriptionGroupId, null, product?.offerId, product?.productId)
            }
        }
    }

    /**
     * Tracks with the entry record's recommended product rather than a bar selection, and pays
     * with mSubscriptionGroupId and the price captured by the query callback.
     */
    internal fun PaymentFreeActivity.onSubscribeWithPrice(
        productId: Int, price: Ref.ObjectRef<String>
    ) {
        if (!isNetworkAvailable(this)) {
            ToastUtils.showShort(R.string.phone_no_net)
            return
        }
        if (!mBottomABUI.isProductReady()) {
            showProductLoadFailed()
            return
        }

        subscribeClickCount++
        val recommendProduct = mEnterData.recommendProduct
        val pl = recommendProduct?.let { ProductList.copy(it) }
        mBottomABUI.getToBuyButton().payClickTrack(*buildTrackParams(pl))
        trackClick("subscribe_btn")
        showLoadingDialog()

        val selectSubscriptionGroupId = mSubscriptionGroupId
        val selectPrice = price.element
        startPay(selectSubscriptionGroupId, selectPrice, mEnterData.recommendProduct?.offerId, productId)
    }

    /**
     * Reports the alert view, then offers a retry that reruns initBottomPayData and its price
     * queries.
     */
    private fun showProductLoadFailed() {
        mProductLoadFailedDialogTrackCView.payTrack()
        CommonCornerDialog(this).setMessage(R.string.payment_get_product_list_error)
            .setLeftText(R.string.cancel).setRightText(R.string.retry2).setRightClickListener {
                initBottomPayData()
            }.show()
    }
    /**
     * True only when the top fragment is a VipContrastFragment; a null top fragment gives false.
     */
    private fun isVipContrastPage(): Boolean {
        val currentTopFragment = FragmentUtils.getCurrentTopFragment(supportFragmentManager)
        val tag = (currentTopFragment != null && currentTopFragment is VipContrastFragment)
        LogUtils.d(TAG, "currentTopFragment :" + currentTopFragment?.javaClass?.simpleName + " ,isThePage :" + tag)
        return tag
    }

    /**
     * Lets the comparison fragment refresh once products load; does nothing while another page is
     * on top.
     */
    fun notifyVipContrastFragmentProductLoaded() {
        if (isVipContrastPage()) {
            (FragmentUtils.getCurrentTopFragment(supportFragmentManager) as? VipContrastFragment)?.updateProductStatus()
        }
    }

    /**
     * The spmB on this activity's track node takes priority, and onBuyClick sets it to
     * vip_feature_compare_page. Without one, the top fragment decides the name.
     */
    internal fun getSPMB(): String {
        val params = TrackParams()
        Tracker.getTrackNode(this)?.fillTrackParams(params)
        return params["spmB"] as? String
            ?: if (isVipContrastPage()) "vip_feature_compare_page" else "free_trial_guide_page"
    }

    /**
     * Skips all work once the activity is going away, so no dialog or page opens after that. The
     * cancel result maps to success or auto_failed for the result page.
     */
    private fun cancelSubscription(orderId: Int) {
        if (isFinishing || isDestroyed) {
            LogUtils.w(TAG, "Activity is finishing or destroyed, skip cancel subscription")
            return
        }
        showLoadingDialog()
        lifecycleScope.launch {
            val result = PayManager.get().cancelSubscription(orderId)
            dismissLoadingDialog()
            openUpgradeResultPage(if (result.isSuccess) "success" else "auto_failed", null)
        }
    }

    /**
     * Pays the product in the list whose id matches; with no match, the coroutine ends and nothing
     * starts.
     */
    internal fun onSubscribeClick(
        selectedProduct: List<ProductList?>, productId: Int
    ) {
        lifecycleScope.launch {
            val product = selectedProduct.firstOrNull { it?.productId == productId } ?: return@launch
            startPay(product.subscriptionGroupId ?: "", "${product.currency}${product.currentPrice}",
                product.offerId, productId)
        }
    }

    /**
     * Home products are reported as awareness_protection; other products and null are reported as
     * awareness. On the comparison page the product id is left out. Example: home product 12 off
     * that page gives the slot pairs, selected_product_id 12 and awareness_protection; a null
     * product gives -1.
     */
    private fun buildTrackParams(selectProduct: ProductList?): Array<Pair<String, Any?>> {
        val cpSelectProductType = if (selectProduct?.isHomeProduct == true) "awareness_protection" else "awareness"
        if (isVipContrastPage()) {
            return gettSoltIdAndSolutionId(true) + ("selected_plan_type" to cpSelectProductType)
        }
        val basics = gettSoltIdAndSolutionId(true)
        val productId = selectProduct?.productId ?: -1
        return basics + Pair("selected_product_id", productId) + ("selected_plan_type" to cpSelectProductType)
    }

    /**
     * Opens the Flutter result page with the cancel result and the app icon, adds errorMessage
     * only when one is given, then finishes. The guard prevents this on a finishing or destroyed
     * activity.
     */
    private fun openUpgradeResultPage(cancelResult: String, errorMessage: String?) {
        if (isFinishing || isDestroyed) {
            LogUtils.w(TAG, "Activity is finishing or destroyed, skip navigation")
            return
        }

        val args = mutableListOf<Pair<String, Any?>>(
            "cancelResult" to cancelResult,
            "appIcon" to com.ai.addxbase.util.LocationUtils.getAppIconBase64(this)
        )

        errorMessage?.let {
            args.add("errorMessage" to it)
        }

        GlobalSwap.openFlutterPage("flutter_lifetime_upgrade_result_page", *args.toTypedArray())
        finishAfterTransition()
    }

    /**
     * isPay picks the payment_ or free_trial_ event types. The success dialog's confirm closes the
     * page. The failure dialog's text depends on isChinaPay, and its confirm does not call finish
     * here.
     */
    private fun payResult(success: Boolean, isPay: Boolean) {
        if (isPay) {
            PaymentTrack.TrackEvent("subscribe_result_alert_show")
                .with("type", if (success) "payment_success" else "payment_failure").report()
        } else {
            PaymentTrack.TrackEvent("subscribe_result_alert_show")
                .with("type", if (success) "free_trial_success" else "free_trial_failure").report()
        }
        if (success) {
            CustomLayoutDialog.Builder(this).fullScrren(true).setInterruptBack()
                .layout(R.layout.common_pop_dialog)
                .text(R.id.title_text, GlobalSwap.string(R.string.plan_activated_alert_title, this))
                .text(R.id.content_text, GlobalSwap.string(R.string.plan_activated_alert_descr, this))
                .text(R.id.confirm, GlobalSwap.string(R.string.confirm, this))
                .click(R.id.confirm, object : CustomLayoutDialog.ClickListener {
                    override fun onClick(v: View, dialog: android.app.Dialog) = finish()
                }).show()
            return
        }
        CustomLayoutDialog.Builder(this).fullScrren(true).setInterruptBack()
            .layout(R.layout.common_pop_dialog)
            .text(R.id.title_text, GlobalSwap.string(
                if (AppFuntionHelper.isChinaPay()) R.string.free_trial_fail_alert_title else R.string.payment_fail_alert_title,
                this))
            .text(R.id.content_text, GlobalSwap.string(
                if (AppFuntionHelper.isChinaPay()) R.string.free_trial_fail_alert_descr else R.string.payment_fail_alert_descr,
                this))
            .text(R.id.confirm, GlobalSwap.string(R.string.close_btn, this))
            .click(R.id.confirm, com.app.payment.PaymentFailNoopClickListener()).show()
    }

    /**
     * Looks up the product id in recommendProductList first, then in recommendProductYearList, to
     * set the device and home counts. Without a match, the device count falls back to
     * localMarketDeviceNum and homeNum becomes null.
     */
    private fun PaymentFreeActivity.startPay(
        subscriptionGroupId: String, price: String?, offerId: String?, productId: Int?
    ) {
        val productList = mEnterData.recommendProductDO?.recommendProductList
        val product = productList?.firstOrNull { it.productId == productId }
        val yearList = mEnterData.recommendProductDO?.recommendProductYearList
        val yearProduct = yearList?.firstOrNull { it.productId == productId }
        val recommendProductIfs = product ?: yearProduct
        payModel.deviceNum = recommendProductIfs?.maxDeviceNum ?: this.mEnterData.localMarketDeviceNum
        payModel.homeNum = recommendProductIfs?.homeNum
        PayOprationHelper.startPayFlow(
            PayFlowRequest(
                context = this,
                productId = "$productId",
                subscriptionGroupId = subscriptionGroupId,
                offerId = offerId,
                source = mEnterSource,
                price = price,
                callback = object : PaymentCallback {
                    override fun onResult(result: PaymentResult) {
                        // Only success closes the page, telling the opener (showFreePayPage). On
                        // failure the user stays and can retry.
                        if (result.isSuccess) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                },
                trackParams = arrayOf("slot_name" to soltName), payParams = payModel
            )
        )
    }

    /**
     * Re-tags the page as vip_feature_compare_page with source 3, then fires the buy button, so
     * whichever handler initBottomPayData wired runs with these values.
     */
    fun onBuyClick() {
        mEnterSource = 3
        Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "vip_feature_compare_page"))
        mBottomABUI.getToBuyButton().performClick()
    }

    /**
     * Black5 closes the page without tracking. One-time pay tracks the thanks button and closes.
     * Other cases track it, stop the cards and open VipContrastFragment with the color config
     * instead of closing.
     */
    private fun PaymentFreeActivity.handleBackPress() {
        if (isBlack5Pay) {
            finish()
            return
        }
        if (isOneTimePay) {
            mTracker?.trackThanksButton(findViewById(R.id.tv_cancel))
            finish()
            return
        } else {
            findViewById<TextView>(R.id.tv_cancel).let {
                mTracker?.trackThanksButton(it)
            }
        }
        trackClick("thanks_btn")
        payLayout?.stopAnimate()
        val bundle = Bundle()
        bundle.putSerializable("extra_color_config", colorConfig as Serializable)
        val fragment = VipContrastFragment()
        fragment.arguments = bundle
        jumpToPage(fragment)
    }

    /**
     * Only request code 0 with RESULT_OK starts a pay flow, using the extras as the product; a
     * productId of 0 stops it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                val productId = data?.getIntExtra("productId", 0)
                val subscriptionGroupId = data?.getStringExtra("subscriptionGroupId") ?: ""
                val price = data?.getStringExtra("price")
                val offerId = data?.getStringExtra("offerId")

                if (productId == 0) return
                startPay(subscriptionGroupId, price, offerId, productId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity as an app-status listener when it is destroyed.
        com.ai.guard.taltelor.utils.AppUtils.unregisterAppStatusChangedListener(this)
    }

    //浮层pay内容刷新

    fun changeTitleIfNeed(isChange: Boolean) {
        // paygroup is 3 when isChange is true and 1 otherwise. Only a NormalPayLayout is updated;
        // other layouts ignore the call.
        val subscribed = mEnterData.isSubscribed()
        val trialDay = mEnterData.recommendProductDO?.freeTrialDay
        val paygroup = if (isChange) 3 else 1
        (payLayout as? NormalPayLayout)?.setupTitleText(subscribed, trialDay, isBirdSlot(), paygroup)
    }

    fun postPageDelay() {
        payLayout?.startAnimate()
    }

    fun removeDelay() {
        payLayout?.stopAnimate()
    }

    fun gettSoltIdAndSolutionId(withPayMethod: Boolean = false): Array<Pair<String, Any?>> {
        // Starts from the tracker's slot and solution pairs, or from an empty array when no
        // tracker exists.
        val pairs = arrayOf<Pair<String, Any?>>(*(mTracker?.gettSoltIdAndSolutionId() ?: arrayOf()))
        // pay_method is added only when payType came with the entry data. A payType filled from
        // the app preferences in onCreate does not count.
        return if (withPayMethod && mEnterData.payType != null) {
            pairs + Pair("pay_method", PayOprationHelper.payMethodType)
        } else {
            pairs
        }
    }

    /**
     * Only these two slot names count as bird slots; they switch the rotation keys and are passed
     * to NormalPayLayout.
     */
    private fun isBirdSlot() =
        soltName == "home_no_1_bird" || soltName == "bird_tab_promo_area"

    /**
     * card_show_num prints the set, such as "[1, 2]". page_on_time is whole seconds since
     * viewShownTime; for example, 1012 minus 1000 gives 12.
     */
    private fun trackClick(clickType: String) {
        PaymentTrack.TrackEvent("subscription_guide_page_click")
            .with("click_type", clickType)
            .with("subscribe_count", subscribeClickCount)
            .with("card_show_num", cardShownCounts.toString())
            .with("page_on_time", SystemClock.elapsedRealtime() / 1000 - viewShownTime)
            .with("source", PaymentTrack.get().parsePaymentSource(mEnterSource)).apply {
                // Only source 1 adds property_show_num, the counter onCreate raised for this open.
                if (mEnterSource == 1) with(
                    "property_show_num",
                    SharedPrefs.getInstance(context).getInt("key_purchase_dialog_show_times", 0).toString()
                )
            }.report()
    }
}
