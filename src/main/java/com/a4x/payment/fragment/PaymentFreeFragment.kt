/*
 * Shows the free-trial offer described by a ShouldReminderData. onViewCreated builds the feature
 * carousel and one of two bottom bars, then queries store prices unless China pay is on. The
 * single-product path stores its price in price; the bottom-AB path keeps copied monthly and
 * yearly lists, which initOverseaPayForAllAB reads. onInitViewClick and initOverseaPayForAllAB
 * pass checkReady before onSubscribeClick, which shows loading and continues in
 * onSubscribeClickResult. startPay hands a product to PayOprationHelper, and payResult tracks the
 * outcome and shows the closing dialog.
 */
package com.a4x.payment.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.a4x.ixlevan.model.response.CopywriteDiff
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.payment.activity.payment.PayFreeFragmentView
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.view.NormalPayLayout
import com.ai.addx.model.response.CreativeResponse.Solution
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse.ShouldReminderData
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.app.payment.PayOprationHelper
import com.app.payment.PayOprationHelper.Companion.PayFlowRequest
import com.app.payment.R
import com.belvovia.common.utils.NetworkUtils
import com.ixlevan.ApiResponse
import com.ixlevan.CreativeManage
import com.ixlevan.PayManager
import com.ixlevan.ProductQuery
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * The free-trial pay page as a fragment (the bird tab shows it in place of its content): the
 * feature carousel, the recommended products with their store prices, and the pay button.
 */
class PaymentFreeFragment() : BaseFragment() {

    /**
     * The values go into arguments, so the no-arg constructor can rebuild the fragment with them;
     * the lazy fields below read them back.
     */
    constructor(mRecommendProductData: ShouldReminderData, @PaymentTrack.PaymentSource mEnterSource: Int) : this() {
        arguments = Bundle().apply {
            putSerializable("recommend_product_data", mRecommendProductData)
            putInt("source", mEnterSource)
        }
    }

    companion object {
        fun onThanksClick(fragment: PaymentFreeFragment) {
            // The carousel stops before VipContrastFragment takes over the page.
            fragment.payLayout?.stopAnimate()
            val bundle = Bundle()
            // A copy, so later changes to colorConfig do not reach the contrast page; the cast
            // only fits putSerializable's parameter type.
            bundle.putSerializable("extra_color_config", LinkedHashMap(fragment.colorConfig) as Serializable)
            val contrast = VipContrastFragment()
            contrast.arguments = bundle
            fragment.jumpToPage(contrast)
        }

        fun onChinaPayClick(fragment: PaymentFreeFragment) {
            // Unlike the other pay paths, China pay runs no checkReady here before launching
            // payChinaPay.
            fragment.mBottomABUI.getToBuyButton().payClickTrack(*fragment.gettSoltIdAndSolutionId())
            fragment.lifecycleScope.launch { payChinaPay(fragment) }
        }

        /**
         * Pays productId out of productList: the devices that can take the plan are asked first.
         */
        fun onSubscribeClick(fragment: PaymentFreeFragment, productList: List<ProductList>, productId: Int) {
            fragment.showLoading()
            fragment.lifecycleScope.launch {
                // The first argument is true for monthly and false when the yearly period is
                // checked, on every path including the single product.
                fragment.onSubscribeClickResult(!fragment.mBottomABUI.isYearlyProduct(), productList, productId)
            }
        }

        /**
         * The pay button of the single recommended product; price is filled once its store price is
         * known.
         */
        fun onInitViewClick(fragment: PaymentFreeFragment, price: Ref.ObjectRef<*>) {
            if (!fragment.checkReady()) return
            // A missing recommended product makes the click do nothing, even after checkReady has
            // passed.
            val product = fragment.mRecommendProductData.recommendProduct ?: return
            // Next, the store price replaces currentPrice only when price holds a non-empty
            // String; while price keeps its initial empty text, the server's currentPrice stays.
            val item = ProductList.copy(product)
            (price.element as? String)?.takeIf { it.isNotEmpty() }?.let { item.currentPrice = it }
            // A null currency becomes empty text.
            if (item.currency == null) item.currency = ""
            fragment.mBottomABUI.getToBuyButton().payClickTrack(*fragment.gettSoltIdAndSolutionId())
            // A one-item list, so this path offers no other products for more devices.
            onSubscribeClick(fragment, listOf(item), fragment.productId())
        }
    }

    /**
     * requireArguments throws when the fragment was made with the no-arg constructor and given no
     * arguments.
     */
    val mRecommendProductData by lazy { requireArguments().getSerializable("recommend_product_data") as ShouldReminderData }
    private val mEnterSource by lazy { requireArguments().getInt("source") }
    /**
     * Set in onViewCreated; checkReady and the click paths would throw
     * UninitializedPropertyAccessException if they ran before it.
     */
    lateinit var mBottomABUI: PayFreeFragmentView
    var vipContrastData: CopywriteDiff? = null
    /**
     * Empty when the data has no slotName; onViewCreated then skips the creative lookup and the
     * color config.
     */
    val slotId: String by lazy { mRecommendProductData.slotName ?: "" }
    var solution: Solution? = null
        private set
    /**
     * The carousel keys used when the data brings no rotationChartList.
     */
    val guidePages: List<String> = listOf("cloud_storage", "smart_push", "activity_zone", "video_length")
    private var payLayout: NormalPayLayout? = null
    private val colorConfig = linkedMapOf<String, Any?>()
    /**
     * Shared with the single-product price callback and the switching listener; the empty string
     * marks that no store price has arrived.
     */
    private val price = Ref.ObjectRef<String>().apply { element = "" }
    /**
     * Copies of the server lists, refilled by each bottom-AB price query; initOverseaPayForAllAB
     * picks from them by the checked period.
     */
    private val monthlyProducts = arrayListOf<ProductList>()
    private val yearlyProducts = arrayListOf<ProductList>()

    /**
     * Throws ClassCastException if the host activity is not a BaseActivity.
     */
    val baseActivity: BaseActivity
        get() = requireActivity() as BaseActivity

    val mRequestNetworkTrackCView by lazy { requestNetworkTrackView() }
    private val mProductLoadFailedDialogTrackCView by lazy { productLoadFailedDialogTrackView() }

    override fun getLayoutId() = R.layout.activity_payment_free

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The contrast data loads alongside the view setup; nothing below waits for it.
        lifecycleScope.launch { loadVipContrastPageData() }
        if (slotId.isNotEmpty()) {
            solution = CreativeManage.getInstance(requireContext()).getCreative(slotId)
            colorConfig.putAll(PaymentUIHelper.findColorConfigs(solution))
        }
        // getPageInfo returns null for an unknown key, and such a key is left out of the carousel.
        val pageInfos = arrayListOf<PaymentUIHelper.PageInfo>()
        (mRecommendProductData.rotationChartList ?: guidePages).forEach { key ->
            PaymentUIHelper.getPageInfo(requireContext(), key)?.let { pageInfos.add(it) }
        }
        val subscribed = PaymentUIHelper.isSubscribed(mRecommendProductData.recommendProductDO)
        payLayout = NormalPayLayout(requireContext(), subscribed, mRecommendProductData.recommendProductDO?.freeTrialDay,
            isBirdSlot(), 0).apply {
            setPageIfs(pageInfos, solution ?: Solution())
            initLayout(requireActivity(), childFragmentManager, colorConfig)
        }
        view.findViewById<LinearLayout>(R.id.pay_layout_container).addView(payLayout)

        // queryProductPriceScheme checks the same switch again, so the bar and the price query
        // agree only while the switch keeps its value.
        mBottomABUI = if (isPaymentFreeBottomUIOn()) PaymentFreeBottomBar() else PaymentFreeBottomView()
        mBottomABUI.initBottomViewWithData(baseActivity, this, mRecommendProductData,
            view.findViewById(R.id.ll_payment_bottom))
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(PaymentFreeClickListener(this, 0))
        // China pay wins over the AB bar; the plain bottom view gets SwitchingClickListener with
        // the shared price so the click can use the store price.
        when {
            AppFuntionHelper.isChinaPay() ->
                mBottomABUI.getToBuyButton().setOnClickListener(PaymentFreeClickListener(this, 1))
            mBottomABUI is PaymentFreeBottomBar ->
                mBottomABUI.getToBuyButton().setOnClickListener(ViewClickDispatcher(mBottomABUI, 0))
            else -> mBottomABUI.getToBuyButton().setOnClickListener(SwitchingClickListener(5, this, price))
        }
        // Under China pay no store prices are queried.
        if (!AppFuntionHelper.isChinaPay()) queryProductPriceScheme()
        payLayout?.startAnimate()
    }

    override fun onStop() {
        super.onStop()
        // The carousel stops whenever the page stops; only onViewCreated starts it again.
        removeDelay()
    }

    fun removeDelay() {
        payLayout?.stopAnimate()
    }

    /**
     * Store prices of the recommended products: with the bottom AB the monthly and the yearly
     * lists, else the single recommended product.
     */
    fun queryProductPriceScheme() {
        showLoading()
        if (isPaymentFreeBottomUIOn()) {
            // The query list keeps the server objects, while monthlyProducts and yearlyProducts
            // hold copies.
            val recommendList = ArrayList(productList() + yearProductList())
            // Cleared first, so a retry from the error dialog does not stack a second set of
            // copies.
            monthlyProducts.clear()
            yearlyProducts.clear()
            productList().mapTo(monthlyProducts) { ProductList.copy(it) }
            yearProductList().mapTo(yearlyProducts) { ProductList.copy(it) }
            // One Google subscription query per product, monthly first then yearly, so queries[i]
            // matches recommendList[i]; for example, 2 monthly and 1 yearly give three queries,
            // the last for the yearly plan.
            val queries = ArrayList(recommendList.map {
                ProductQuery.createGoogleSubscribe(it.subscriptionGroupId, it.productId.toString(), it.offerId)
            })
            val callback = ProductListResultCallback(this, recommendList, queries, ArrayList(monthlyProducts + yearlyProducts))
            // ProductListResultCallback takes ApiResponse<Any?>, so the result is widened with an
            // unchecked cast.
            @Suppress("UNCHECKED_CAST")
            PayManager.get().queryGoogleProductList(baseActivity, queries, mEnterSource,
                { result -> callback.onResult(result as ApiResponse<Any?>) })
        } else {
            val product = mRecommendProductData.recommendProduct
            // The single product is priced by subscriptionGroupId() and productId(); its offerId
            // comes from recommendProduct and is null when that is absent.
            PayManager.get().queryGoogleProduct(baseActivity,
                ProductQuery.createGoogleSubscribe(subscriptionGroupId(), productId().toString(), product?.offerId),
                mEnterSource, PaymentFreeBalanceCallback(this, price))
        }
    }

    /**
     * Runs the same query as queryProductPriceScheme.
     */
    fun getRecommendProduct() = queryProductPriceScheme()

    fun setDescriptionText(text: String) {
        mBottomABUI.setBottomPayButtonAndProductData(text)
    }

    /**
     * The pay button with the bottom AB: the checked plan is paid, the other products of its
     * period offered for more devices.
     */
    fun initOverseaPayForAllAB() {
        if (!checkReady()) return
        // Nothing happens unless the bar is a PaymentFreeBottomBar with a product selected.
        val selected = (mBottomABUI as? PaymentFreeBottomBar)?.getSelectedProduct() ?: return
        // Only copies from the checked period are offered; for example, yearly ids 7, 8 and 9 with
        // 8 selected give [8, 7, 9], and 8 is the one paid.
        val cycle = if (mBottomABUI.isYearlyProduct()) yearlyProducts else monthlyProducts
        mBottomABUI.getToBuyButton().payClickTrack(*gettSoltIdAndSolutionId(),
            "selected_product_id" to selected.productId)
        // A selection with a null productId is paid as id 0.
        onSubscribeClick(this, listOf(selected) + cycle.filter { it.productId != selected.productId },
            selected.productId ?: 0)
    }

    private fun checkReady(): Boolean {
        // Network is checked first, so no product dialog appears while offline.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.showShort(R.string.phone_no_net)
            return false
        }
        // Before the products are ready, a tracked dialog offers a retry that reruns the whole
        // price query.
        if (!mBottomABUI.isProductReady()) {
            mProductLoadFailedDialogTrackCView.payTrack()
            CommonCornerDialog(requireContext()).setMessage(R.string.payment_get_product_list_error)
                .setLeftText(R.string.cancel).setRightText(R.string.retry2).setRightClickListener {
                    queryProductPriceScheme()
                }.show()
            return false
        }
        return true
    }

    fun startPay(productId: Int?, subscriptionGroupId: String, price: String?) {
        // The offerId comes from the server lists by productId; an id found in neither list gives
        // a null offerId.
        val product = (productList() + yearProductList()).firstOrNull { it.productId == productId }
        PayOprationHelper.startPayFlow(
            PayFlowRequest(
                context = baseActivity,
                productId = "$productId",
                subscriptionGroupId = subscriptionGroupId,
                offerId = product?.offerId,
                source = mEnterSource,
                price = price,
                callback = PaymentResultCallback(),
                trackParams = arrayOf("slot_name" to slotId)
            )
        )
    }

    fun payResult(success: Boolean, isPay: Boolean) {
        // isPay and success pick the tracked type; for example, isPay true with success false
        // reports payment_failure.
        PaymentTrack.TrackEvent("subscribe_result_alert_show").with("type",
            if (isPay) (if (success) "payment_success" else "payment_failure")
            else (if (success) "free_trial_success" else "free_trial_failure")).report()
        val builder = CustomLayoutDialog.Builder(requireActivity()).fullScrren(true).setInterruptBack()
            .layout(R.layout.common_pop_dialog)
        if (success) {
            // On success, confirm runs RefreshBirdTabClickListener instead of just dismissing.
            builder.text(R.id.title_text, GlobalSwap.string(R.string.plan_activated_alert_title, requireContext()))
                .text(R.id.content_text, GlobalSwap.string(R.string.plan_activated_alert_descr, requireContext()))
                .text(R.id.confirm, GlobalSwap.string(R.string.confirm, requireContext()))
                .click(R.id.confirm, RefreshBirdTabClickListener()).show()
            return
        }
        // The failure dialog uses the free-trial strings for both values of isPay; only the
        // tracking tells them apart.
        builder.text(R.id.title_text, GlobalSwap.string(R.string.free_trial_fail_alert_title, requireContext()))
            .text(R.id.content_text, GlobalSwap.string(R.string.free_trial_fail_alert_descr, requireContext()))
            .text(R.id.confirm, GlobalSwap.string(R.string.close_btn, requireContext()))
            .click(R.id.confirm, object : CustomLayoutDialog.ClickListener {
                override fun onClick(v: View, dialog: Dialog) = dialog.dismiss()
            }).show()
    }

    /**
     * solution_id falls back to default_asset when the slot gave no creative.
     */
    fun gettSoltIdAndSolutionId(): Array<Pair<String, Any?>> = arrayOf(
        "slot_name" to slotId,
        "solution_id" to (solution?.solutionId ?: "default_asset")
    )

    /**
     * Only these two slot names count, and the match is exact.
     */
    private fun isBirdSlot() = slotId == "home_no_1_bird" || slotId == "bird_tab_promo_area"
}
