/*
 * Loads the product tiers through PayManager, then shows a feature banner and an
 * AwarenessV2Fragment with the products, and starts purchases from the pay button or from a
 * returned activity result. Control runs from initListener to queryProductsAndDesc, whose callback
 * calls onDataLoaded; onDataLoaded stores tierData, fills the shared payParams, builds the
 * fragment and banner, and wires the click listeners. A pay click goes to onPayClicked, which
 * either hands the protection-plan product lists to ChoosePayDeviceHelper or reaches startPay;
 * both startPay and onActivityResult refresh payParams from the chosen product before calling
 * PayOprationHelper.startPayFlow with payCallback. App bar offsets drive the toolbar background
 * and status bar colours.
 */
package com.a4x.payment.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.app.payment.PayOprationHelper
import com.app.payment.PlanType
import com.app.payment.R
import com.a4x.payment.dialog.ChoosePayDeviceHelper
import com.a4x.payment.fragment.AwarenessV2Fragment
import com.a4x.payment.modes.PayParams
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.view.AutoHeightViewPager
import com.a4x.payment.viewmodel.PayViewModel
import com.ixlevan.ApiResponse
import com.ixlevan.PayManager
import com.ixlevan.PayType
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.ixlevan.ResultCallback
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.ViewUtils
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.ToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyOverlayTopBarAndNavigationBarsBottomSurface
import com.ai.addxbase.util.applyStatusBarAppearance
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.A4XTextView
import com.base.resmodule.view.BannerIndicator
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Registered as its own AppBarLayout offset listener so that collapsing the header recolours the
 * toolbar.
 */
class AwarenessActivity : ToolBarActivity(), AppBarLayout.OnOffsetChangedListener {

    private val TAG = AwarenessActivity::class.java.simpleName
    /**
     * Stays null until a response with code 0 or 2020 arrives; isNoonLight, setUIState,
     * tierReceive and freeTrialDay all read it, and each returns its empty or false case while it
     * is null.
     */
    private var tierData: TierListResponseV4.DataBean? = null
    /**
     * Null at first, so the first offset callback always applies the toolbar style; later
     * callbacks only act when the offset actually changes.
     */
    private var scrollOffset: Int? = null
    /**
     * Not reassigned anywhere in this class, so the PLAN_V2 branch in updatePayButtonText depends
     * only on the subscription state.
     */
    private var planType = PlanType.PLAN_V2
    /**
     * Replaced on every onDataLoaded; while it is null, the pay click handlers return early and no
     * tracking pair is built.
     */
    private var fragment: AwarenessV2Fragment? = null

    /**
     * One instance is shared by every pay flow; its device, home and trial fields are overwritten
     * before each startPayFlow call, so values from an earlier product never carry over.
     */
    private val payParams = PayParams()


    override fun getLayoutId2() = R.layout.activity_awareness
    /**
     * Dark text paints the back icon and title black for the opaque white toolbar; light text
     * paints them white over the expanded header.
     */
    private fun applyStatusBarStyle(darkText: Boolean) {
        applyStatusBarAppearance(darkText, true, TAG)
        findViewById<ImageView>(R.id.ic_toolbar_left)?.setColorFilter(ContextCompat.getColor(this, if (darkText) R.color.black else R.color.white))
        findViewById<A4XTextView>(R.id.tv_toolbar_title)?.setTextColor(ContextCompat.getColor(this, if (darkText) R.color.black else R.color.white))
    }

    override fun initData() {
        // Receives the root, the toolbar, the content container, the bottom pay bar and that bar's
        // current layout height.
        applyOverlayTopBarAndNavigationBarsBottomSurface(
            findViewById(android.R.id.content),
            findViewById<Toolbar>(R.id.tb_payment_title),
            findViewById<View>(R.id.fragment_container),
            findViewById<LinearLayout>(R.id.ll_go_pay),
            findViewById<LinearLayout>(R.id.ll_go_pay).layoutParams.height
        )
    }

    @SuppressLint("InflateParams")
    override fun initListener() {
        super.initListener()
        // When the error-page check returns true, none of the tracking nodes, listeners or the
        // product query below are set up.
        if (isErrorLayout(findViewById<View>(R.id.error_page), false)) {
            return
        }
        // The tracking nodes form a chain: spmB for the page, spmC for the bottom area, and spmD
        // for the button inside it.
        Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "vip_purchase_product_page"))
        val llGoPay = findViewById<LinearLayout>(R.id.ll_go_pay)
        Tracker.setTrackNode(llGoPay, TrackNode("spmC" to "bottom_area"))
        val goPayButton = findViewById<A4XTextView>(R.id.go_pay)
        Tracker.setTrackNode(goPayButton, TrackNode("spmD" to "pay_button"))
        if (AppFuntionHelper.isKIWIBIT()) {
            findViewById<A4XTextView>(R.id.tv_toolbar_title)?.text =
                GlobalSwap.resConfig(R.string.b_vip_Enhancement_title).configAppName()
        }
        findViewById<AppBarLayout>(R.id.abl_payment_bar).addOnOffsetChangedListener(this)
        // A layout listener is attached here, and another is attached again in onDataLoaded after
        // each load.
        findViewById<AppBarLayout>(R.id.abl_payment_bar).viewTreeObserver.addOnGlobalLayoutListener(
            AwarenessLayoutListener(this)
        )
        queryProductsAndDesc()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PayCardWebViewActivity.tryPreBuildWebView()
    }

    /**
     * 请求失败 toast 埋点用的占位 View，首次使用时挂到 ll_go_pay 下。
     */
    internal val mRequestNetworkTrackCView by lazy {
        val view = View(this)
        val trackNode = TrackNode("spmC" to "server_request_failed_toast")
        Tracker.setTrackNode(view, trackNode)
        findViewById<LinearLayout>(R.id.ll_go_pay).addView(view)
        view
    }

    /**
     * 支付按钮点击埋点。
     * @param productId 选中的产品 id
     * @param isNoonlightCombined 是否选中了保护计划产品
     */
    private fun trackPayClick(productId: Int, isNoonlightCombined: Boolean) {
        val goPay = findViewById<A4XTextView>(R.id.go_pay)
        // The plan type reported is "awareness_protection" when a protection-plan product is
        // checked, otherwise "awareness".
        val spmC = if (isNoonlightCombined) "awareness_protection" else "awareness"
        payClickTrack(
            goPay,
            "selected_product_id" to productId,
            "button_state" to findViewById<A4XTextView>(R.id.go_pay).tag,
            "pay_method" to PayOprationHelper.getPayMethodType(),
            "selected_plan_type" to spmC
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK starts a payment; a cancelled result does nothing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val productId = data?.getIntExtra("productId", 0)
            val subGroupId = data?.getStringExtra("subscriptionGroupId") ?: ""
            val price = data?.getStringExtra("price")
            // A result without a productId extra reads as 0 and stops here.
            if (productId == 0) return
            val products = fragment?.getAllProducts()
            val name = products?.find { it.productId == productId }
            // Falls back to maxDeviceNum when deviceNum is null, for example deviceNum null and
            // maxDeviceNum 4 gives 4.
            payParams.deviceNum = name?.deviceNum ?: name?.maxDeviceNum
            // homeNum is set only for home products; any other product, or no match, clears it to
            // null.
            payParams.homeNum = name?.let {
                if (it.isHomeProduct()) it.homeNum else null
            }

            PayOprationHelper.startPayFlow(
                PayOprationHelper.Companion.PayFlowRequest(
                    context = this,
                    productId = productId.toString(),
                    subscriptionGroupId = subGroupId,
                    closeActivityOnSuccess = true,
                    price = price,
                    callback = payCallback,
                    payParams = payParams
                )
            )
        }
    }

    /**
     * Does the same payParams refresh as onActivityResult, looking the product up in the
     * fragment's full list by id.
     */
    internal fun startPay(productId: Int?, subscriptionGroupId: String, price: String?) {
        val products = fragment?.getAllProducts()
        val product = products?.find { it.productId == productId }
        // The device count falls back from deviceNum to maxDeviceNum, as in onActivityResult.
        payParams.deviceNum = product?.deviceNum ?: product?.maxDeviceNum
        payParams.homeNum = product?.let {
            if (it.isHomeProduct()) it.homeNum else null
        }

        PayOprationHelper.startPayFlow(
            PayOprationHelper.Companion.PayFlowRequest(
                context = this,
                productId = productId.toString(),
                subscriptionGroupId = subscriptionGroupId,
                closeActivityOnSuccess = true,
                price = price,
                callback = payCallback,
                payParams = payParams
            )
        )
    }

    /**
     * True restores scroll plus exit-until-collapsed so the header collapses with the content;
     * false clears all flags and pins the header. The params are reassigned so the change takes
     * effect.
     */
    internal fun banAppBarScroll(canScroll: Boolean) {
        val child = findViewById<AppBarLayout>(R.id.abl_payment_bar).getChildAt(0)
        val params = child.layoutParams as AppBarLayout.LayoutParams
        if (canScroll) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            child.layoutParams = params
            return
        }
        params.scrollFlags = 0
        child.layoutParams = params
    }

    /**
     * Called for code 2020 as well as code 0, so the fragment is still built when the billing
     * query reported an error.
     */
    private fun onDataLoaded(response: ApiResponse<TierListResponseV4.DataBean>) {
        tierData = response.data
        payParams.payType = tierData?.payType
        fragment = AwarenessV2Fragment(response)
        // freeTrial is true only when tierReceive is explicitly false; a null tierReceive gives
        // false.
        payParams.freeTrial = tierData?.tierReceive == false
        payParams.freeTrialDay = tierData?.cloudFreeTrialDay
        // commitAllowingStateLoss lets the replace go through even if the callback arrives after
        // the activity state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment!!)
            .commitAllowingStateLoss()
        // Expanding without animation resets the header for the new content, and the resulting
        // offset callback restyles the toolbar.
        findViewById<AppBarLayout>(R.id.abl_payment_bar).setExpanded(true, false)
        findViewById<AppBarLayout>(R.id.abl_payment_bar).viewTreeObserver.addOnGlobalLayoutListener(AwarenessLayoutListener(this))
        setUIState()

        findViewById<ImageView>(R.id.ic_toolbar_left).setOnClickListener(BaseActivityClickListener(this, 0))
        findViewById<A4XTextView>(R.id.go_pay).setOnClickListener(BaseActivityClickListener(this, 1))
    }

    /**
     * Worked example with totalScrollRange 400: an offset of -200 gives alpha 127, which is above
     * 100, so the toolbar turns fully white with dark text. An offset of -40 gives 25, so the
     * background alpha is 50 and the text stays light.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (scrollOffset == null || scrollOffset != verticalOffset) {
            scrollOffset = verticalOffset
            // 折叠比例映射到 0~255
            val alpha = (abs(verticalOffset).toFloat() / appBarLayout!!.totalScrollRange * 255).toInt()
            if (alpha > 100) {
                applyStatusBarStyle(true)
                findViewById<Toolbar>(R.id.tb_payment_title)
                    .setBackgroundColor(Color.argb(255, 255, 255, 255))
            } else {
                applyStatusBarStyle(false)
                findViewById<Toolbar>(R.id.tb_payment_title)
                    .setBackgroundColor(Color.argb(alpha * 2, 255, 255, 255))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pvTrack()
    }

    /**
     * Logs whether a dialog is showing, then records a page view with the pay method and an
     * exposure of the bottom pay area; onResume calls it on every resume.
     */
    fun pvTrack() {
        LogUtils.i(
            "SnowplowTrackHandler",
            ViewUtils.isDialogShowing(this).toString() + "isDialogShow"
        )
        payPVTrack(
            getActivity(),
            "pay_method" to PayOprationHelper.getPayMethodType()
        )
        payTrack(findViewById<LinearLayout>(R.id.ll_go_pay))
    }

    /**
     * The loading dialog shown here is dismissed in the callback for every response code. The
     * callback does nothing once the activity is destroyed.
     */
    fun queryProductsAndDesc() {
        showLoadingDialog()
        val iPayManager = PayManager.get()
        iPayManager.queryV4ProductsAndDesc(
            lifecycleScope,
            !AppFuntionHelper.isChinaPay(),
            0,
            object : ResultCallback<TierListResponseV4.DataBean> {
                override fun onResult(response: ApiResponse<TierListResponseV4.DataBean>) {
                    if (isDestroyed) return
                    // Runs before the code is checked, so it applies to error responses too.
                    PayViewModel.generateBillingCycleIfNeed(response)
                    dismissLoadingDialog()
                    // Code 0 enables the pay button and loads the data; 2010 shows a toast and the
                    // error page; 2020 is logged but still loads; any other code only shows a
                    // toast and leaves the page without content.
                    when (response.code) {
                        0 -> {
                            findViewById<A4XTextView>(R.id.go_pay)?.isEnabled = true
                            onDataLoaded(response)
                            // Logs an empty string when the data is null.
                            LogUtils.d(TAG, "SUCCESS ${JSON.toJSONString(response.data ?: "")}")
                        }

                        2010 -> {
                            ToastUtils.showShort(R.string.network_low)
                            isErrorLayout(findViewById<View>(R.id.error_page), true)
                        }

                        2020 -> {
                            LogUtils.e(TAG, "Google query error: ${response.code}, ${response.message}")
                            onDataLoaded(response)
                        }

                        else -> {
                            ToastUtils.showShort(R.string.network_low)
                        }
                    }
                }
            }
        )
    }

    /**
     * Chooses banner keys from deviceTypeList. For example, [1, 0] or [1, 2] gives the five mixed
     * keys, [1] alone gives the six bird keys, and a list without 1 gives the noonlight set when
     * protection products exist, else the four base keys.
     */
    fun setUIState() {
        // 先确定类型，再直接构造页面数据列表
        val deviceList = tierData?.deviceTypeList ?: emptyList()
        val pageInfos: List<String> = when {
            deviceList.contains(1) && (deviceList.contains(0) || deviceList.contains(2)) -> listOf(
                "bird_identify",
                "cloud_storage",
                "smart_push",
                "activity_zone",
                "video_length"
            )

            deviceList.contains(1) -> listOf(
                "bird_receive_alerts",
                "bird_identify_species",
                "bird_wiki",
                "bird_custom_alert_zones",
                "bird_record_duration",
                "bird_cloud_storage"
            )

            isNoonLight(tierData) -> listOf(
                "cloud_storage",
                "smart_push",
                "activity_zone",
                "video_length",
                "noonlight",
            )

            else -> {
                listOf(
                    "cloud_storage",
                    "smart_push",
                    "activity_zone",
                    "video_length"
                )
            }
        }
        // Keys for which the helper returns null are dropped, so the banner can have fewer pages
        // than keys.
        val _pageInfos = pageInfos.mapNotNull { PaymentUIHelper.getAwarenessPageInfo(this, it) }

        // A new adapter is set on every call; the indicator stops auto-scroll and is then rebound
        // with the filtered page count.
        findViewById<AutoHeightViewPager>(R.id.vp_payment_banner).adapter = LoopPagerAdapter(_pageInfos,getActivity())
        findViewById<BannerIndicator>(R.id.indicator).stopAutoScroll()
        findViewById<BannerIndicator>(R.id.indicator).setUpWidthViewPager(
            findViewById<AutoHeightViewPager>(R.id.vp_payment_banner),
            _pageInfos.size,
            true
        )
    }

    fun freeTrialDay() = tierData?.cloudFreeTrialDay

    /**
     * True only when copywriteDiff.isSubscribed is true; a missing copywriteDiff or a null value
     * gives false.
     */
    fun tierReceive(): Boolean =
        tierData?.copywriteDiff?.isSubscribed == true

    /**
     * Builds a pair of the selected product id and the protection flag. In the protection case the
     * id is the first yearly product, or 0; otherwise it is the fragment's current product, or 0,
     * with false. The pair is null when there is no fragment, and then no tracking is sent.
     */
    fun updatePayButtonText(isLoading: Boolean? = false) {
        // first: 选中的产品 id，second: 是否选中了保护计划产品
        val pair = when {
            isNoonLight(tierData) -> fragment?.let {
                (it.getNoonlightCheckedProducts()?.yearlyProductList?.getOrNull(0)?.productId ?: 0) to it.isCheckedNoonlightProduct
            }
            else -> fragment?.let {
                (it.getV2CurrentProduct()?.productId ?: 0) to false
            }
        }


        pair?.let {
            // The button_state sent here is the tag from the previous call, because the tag is
            // only updated further down.
            payTrack(
                findViewById<A4XTextView>(R.id.go_pay),
                "selected_product_id" to it.first,
                "button_state" to findViewById<A4XTextView>(R.id.go_pay).tag,
                "pay_method" to PayOprationHelper.getPayMethodType(),
                "selected_plan_type" to if (it.second) "awareness_protection" else "awareness"
            )
        }


        val tierReceive = tierReceive()
        val freeTrialDay = freeTrialDay()
        // The helper receives !tierReceive, so an unsubscribed user gets the text for that state,
        // together with the trial days, plan type and loading flag.
        findViewById<A4XTextView>(R.id.go_pay).text =
            PaymentUIHelper.getPayButtonText(
                this,
                !tierReceive,
                freeTrialDay,
                planType,
                isLoading
            )
        // For an unsubscribed PLAN_V2 user, 0 trial days gives "subscribe" and any other value,
        // including null, gives "free_trial". Otherwise China pay gives "pay" and everything else
        // gives "subscribe".
        if (!tierReceive && planType == PlanType.PLAN_V2) {
            findViewById<A4XTextView>(R.id.go_pay).tag = if (freeTrialDay == 0) "subscribe" else "free_trial"
        } else {
            findViewById<A4XTextView>(R.id.go_pay).tag = if (AppFuntionHelper.isChinaPay()) "pay" else "subscribe"
        }
    }

    /**
     * Acts only on a successful V4 payment; failures leave the page open.
     */
    private val payCallback = object : PaymentCallback {
        override fun onResult(result: PaymentResult) {
            if (result.isSuccess && PayManager.get().isV4Pay()) {
                val isGooglePay = result.payType == PayType.Google
                // A cached home VIP flag is only consulted for Google payments, so other pay types
                // always go to VipServiceActivity.
                val isVip = if (isGooglePay)
                    AccountVipManager.get().cacheVipInfo?.homeInfo?.vip == true
                else false
                if (isVip)
                    GlobalSwap.openFlutterPage("flutter_vip_protection_control_center")
                else
                    startActivity(
                        Tracker.putReferrerTrackNode(
                            Intent(this@AwarenessActivity, VipServiceActivity::class.java),
                            window.decorView
                        )
                    )
                // Finishes after either destination has been opened.
                finish()
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, AwarenessActivity::class.java)
            activity.startActivity(intent)
        }

        fun buildIntent(activity: Activity) = Intent(activity, AwarenessActivity::class.java)

        /**
         * True when either the yearly or the monthly protection list is non-empty. A null bean or
         * null lists make both checks true, so the result is false.
         */
        fun isNoonLight(bean: TierListResponseV4.DataBean?): Boolean {
            return !(bean?.tierList?.tierProtectionList?.yearlyProductList.isNullOrEmpty()
                && bean?.tierList?.tierProtectionList?.monthlyProductList.isNullOrEmpty())
        }

        /**
         * 支付按钮点击处理
         */
        @JvmStatic
        fun onPayClicked(activity: AwarenessActivity) {
            // 1. 网络检查
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.showShort(R.string.phone_no_net)
                return
            }

            // 2. 获取产品信息
            val isNoonlight = isNoonLight(activity.tierData)

            if (isNoonlight) {
                // Without a fragment there is nothing selected, so the click is ignored.
                val fragment = activity.fragment ?: return
                val selectedProductList = fragment.getNoonlightCheckedProducts()
                // 是否是保护计划
                val isNoonlightCombined = fragment.isCheckedNoonlightProduct

                // 保护计划场景：产品 id 取年卡行的第一个产品，没有则传 0
                val payProductId = selectedProductList?.yearlyProductList?.firstOrNull()?.productId ?: 0
                activity.trackPayClick(payProductId, isNoonlightCombined)

                // Passes both protection product rows and the shared payParams to the helper;
                // AwarenessProductCallback receives the result together with the protection flag.
                ChoosePayDeviceHelper.startSelectProductWithPayFlow(
                    activity,
                    selectedProductList?.yearlyProductList,
                    selectedProductList?.monthlyProductList,
                    9,
                    activity.payParams,
                    AwarenessProductCallback(activity, isNoonlightCombined)
                )
            } else {
                // 普通场景
                val selectedProduct = activity.fragment?.getV2CurrentProduct() ?: return
                // A product with a null id is neither tracked nor paid for.
                val productId = selectedProduct.productId
                if (productId != null) {
                    activity.trackPayClick(productId, false)
                    LogUtils.i(activity.TAG, "${productId}current selected product")
                    showPayDialogOrPayDirect(activity, selectedProduct, activity.fragment?.getV2CurrentProductList())
                }
            }
        }

        /**
         * 显示支付弹窗或直接支付
         */
        internal fun showPayDialogOrPayDirect(activity: AwarenessActivity, selectedProduct: ProductList, productList: List<ProductList?>?) {
            // The loading dialog is dismissed as soon as the coroutine runs. If the lifecycle
            // scope is cancelled first, the pay call never happens.
            activity.showLoadingDialog()
            activity.lifecycleScope.launch {
                activity.dismissLoadingDialog()
                activity.startPay(selectedProduct.productId, "", null)
            }
        }
    }

    /**
     * Reports Int.MAX_VALUE pages and wraps each position with modulo to fake an endless loop; for
     * example, with 4 pages position 9 shows page 1.
     */
    class LoopPagerAdapter(private val pages: List<PaymentUIHelper.PageInfo>,private val context: Context) : PagerAdapter() {
        private val heights = mutableListOf<Int>()
        override fun getCount(): Int = Int.MAX_VALUE

        /**
         * Identity comparison works because instantiateItem returns the inflated view itself as
         * the page key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.item_awareness_banner, container, false)
            view.findViewById<ImageView>(R.id.image)
                .setImageResource(pages[position % pages.size].image)
            view.findViewById<TextView>(R.id.content)
                .text = pages[position % pages.size].content
            view.findViewById<TextView>(R.id.title_item)
                .text = pages[position % pages.size].title
            container.addView(view)
            // Records the view's measured height at the moment it is added, one entry per
            // instantiated page.
            heights.add(view.measuredHeight)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // Removes the page that instantiateItem added; the safe cast means an object that is
            // not a View is not cast to one.
            container.removeView(any as? View)
        }
    }
}
