/*
 * Shows a feature-by-feature comparison between the free and paid plans inside the payment flow,
 * and lets the user either buy or continue without paying. Comparison data is taken from the host
 * PaymentFreeActivity's cached vipContrastData when present, and is otherwise fetched once per
 * load. In Noonlight mode, a PlanCompareView and a check container drive which product is chosen.
 * Otherwise, rows are built by hand into item_container. onCreate must copy the colour config
 * before onViewCreated styles the buttons, and updateProductStatus and trackPageView re-run the
 * product-ready check whenever the host asks.
 */
package com.a4x.payment.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.app.payment.R
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.view.PlanCompareView
import com.ixlevan.PayApiClient
import com.ixlevan.PayManager
import com.a4x.ixlevan.model.request.VipContrastRequest
import com.a4x.ixlevan.model.response.CopywriteDiff
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToobarFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.base.resmodule.view.CommonEmptyErrorView
import com.base.resmodule.view.UIType
import app.ui.error.ErrorTextHelper
import unnamed.PaymentFreeBottomView
import view.background.changeBackgroundColor
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.Objects

/**
 * Most behaviour depends on the host being a PaymentFreeActivity; with any other host, each safe
 * cast yields null and that step is silently skipped.
 */
class VipContrastFragment : BaseToobarFragment() {

    /**
     * Filled only from the "extra_color_config" argument; "componentColor" styles the buy button
     * and "themeColor" tints the selected icon backgrounds, and a missing key passes null through.
     */
    private val colorConfig = mutableMapOf<String, Any?>()
    /**
     * Null until onViewCreated reads it from the host; a value of 1 makes both tracking events
     * also report how many times the purchase dialog was shown.
     */
    private var enterSource: Int? = null
    /**
     * Read when the continue button is clicked, not when it is bound; only true opens the claim
     * page, while null or false just finishes the activity.
     */
    private var hasPendingFreeLicense: Boolean? = null

    /**
     * Sets the buy text with protection unchecked before any data arrives, then either binds
     * cached data synchronously or fetches it in a coroutine tied to the view lifecycle, so the
     * request is dropped if the view is destroyed.
     */
    private fun loadServerData() {
        val activity = requireActivity() as? PaymentFreeActivity
        //根据逻辑判断使用的文案
        activity?.let { requireView().findViewById<TextView>(R.id.constrast_to_buy).setText(getPayButtonText(it,false)) }

        //优先使用购买界面拉取过的数据....
        (requireActivity() as? PaymentFreeActivity)?.vipContrastData?.let {
            bindCompareData(it)
            // Returning here skips the loading dialog and the network request entirely.
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            showLoading()
            val response = GlobalSwap.await(PayApiClient.sInstance.queryVipContrastInfo(VipContrastRequest()))
            // Success needs both a non-null body and result code 0; any other combination falls
            // through to the error view.
            if (response?.data != null && response.result == 0) {
                bindCompareData(response.data!!)
            } else {
                // The error type depends only on current connectivity, so a server failure while
                // online shows ERROR_LOAD_DATA.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    requireView().findViewById<CommonEmptyErrorView>(R.id.empty_error_view).setUIType(UIType.ERROR_LOAD_DATA)
                } else {
                    requireView().findViewById<CommonEmptyErrorView>(R.id.empty_error_view).setUIType(UIType.ERROR_NO_NETWORK)
                }
                requireView().findViewById<CommonEmptyErrorView>(R.id.empty_error_view).visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the list's layout space while the error view
                // covers it.
                requireView().findViewById<NestedScrollView>(R.id.vip_list_root).visibility = View.INVISIBLE
            }
            // Runs after both the success and the error branch, so the loading state opened above
            // is always closed once the request returns.
            dismissLoading()
        }
    }

    /**
     * 检查并更新产品状态
     */
    private fun checkProductReady() {
        // Quietly does nothing without a PaymentFreeActivity host or its bottom view.
        val activity = requireActivity() as? PaymentFreeActivity ?: return
        val bottomView = activity.mBottomABUI ?: return
        
        // When the product is not ready, the Noonlight chooser is hidden and the retry error text
        // is shown; otherwise only the error text is hidden.
        if (!bottomView.isProductReady()) {
            showProductError()
        } else {
            requireView().findViewById<TextView>(R.id.tv_product_error_bottom).visibility = View.GONE
        }
    }

    /**
     * 判断是否为Noonlight模式
     */
    private fun isNoonlightMode(): Boolean {
        // Comparing with true turns a missing host into false, so such hosts get the normal
        // comparison list.
        return (requireActivity() as? PaymentFreeActivity)?.isNoonlightAB == true
    }
    
    /**
     * 更新购买按钮文案
     * @param isProtectionSelected true-勾选防护计划，false-不勾选
     */
    private fun updateBuyButtonText(isProtectionSelected: Boolean) {
        val activity = requireActivity() as? PaymentFreeActivity ?: return
        requireView().findViewById<TextView>(R.id.constrast_to_buy).setText(getPayButtonText(activity,isProtectionSelected))
    }
    companion object {
        /**
         * Free-trial parts of the label appear only when the entry data reports no subscription;
         * freeTrialDay may be null when there is no recommended product.
         */
        private fun getPayButtonText(activity: PaymentFreeActivity, isProtectionSelected: Boolean): SpannableString {
            val recommendProductBean = activity.mEnterData.recommendProductDO
            val freeTrialDay = recommendProductBean?.freeTrialDay
            val showFreeTrailComponents = !activity.mEnterData.isSubscribed()
            return PaymentUIHelper.getPayButtonText(
                activity,
                showFreeTrailComponents,
                freeTrialDay,
                com.app.payment.PlanType.PLAN_V2,
                isProtectionSelected
            )
        }

        /**
         * 处理防护计划勾选状态变化
         * @param isProtectionSelected true-勾选防护计划，false-不勾选
         */
        fun onProtectionSelected(
            mBottomABUI: PaymentFreeBottomView,
            compareView: PlanCompareView,
            fragment: VipContrastFragment, // 传入当前碎片实例
            isProtectionSelected: Boolean
        ) {
            // 更新底部视图的产品信息
            mBottomABUI.checkProductForNoonlight(isProtectionSelected)
            
            // 更新比较视图的选中列样式
            compareView.setSelectedProtectionColumn(isProtectionSelected)
            
            // 更新购买按钮文案
            fragment.updateBuyButtonText(isProtectionSelected)
        }
    }

    /**
     * Links the Noonlight check container, compare view and host bottom view so that one selection
     * drives all three; outside Noonlight mode it returns at once.
     */
    private fun bindNoonlightBottom() {
        if (!isNoonlightMode()) {
            return
        }
        val mBottomABUI = (requireActivity() as? PaymentFreeActivity)?.mBottomABUI as? PaymentFreeBottomView

        val mCheckContainer =
            view?.findViewById<CheckLinearLayoutContainer>(R.id.noonlight_container_root)

        val nCompare = view?.findViewById<PlanCompareView>(R.id.noonlight_compare)


        // If any of the three views is missing, it returns without showing the product error.
        if (mBottomABUI == null || mCheckContainer == null || nCompare == null) {
            return
        }

        if (mBottomABUI.isProductReady()) {
            mCheckContainer.visibility = View.VISIBLE
            // Zeroing the bottom padding lets the visible check container sit flush in the bottom
            // area.
            requireView().findViewById<LinearLayout>(R.id.ll_payment_bottom).setPadding(0, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_product_error_bottom).visibility = View.GONE

            // 使用Noonlight模式产品视图初始化底部视图
            mBottomABUI.setNoonlightProductsForOtherPageUI(mCheckContainer)

            // Index 1 means the protection plan is chosen; for example, checkedIndex 0
            // unhighlights the protection column and builds the button text without protection.
            nCompare.setSelectedProtectionColumn(mCheckContainer.checkedIndex == 1)

            updateBuyButtonText(mCheckContainer.checkedIndex == 1)
            
            // 设置选择监听
            mCheckContainer.setOnCheckedChangeListener { index, _ ->
                onProtectionSelected(mBottomABUI,nCompare, this, index == 1)
            }


        } else {
            showProductError()
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_contrast
    }

    /**
     * Public hook for the host. checkProductReady runs first, so in Noonlight mode a ready product
     * then has its chooser shown and re-bound by bindNoonlightBottom.
     */
    fun updateProductStatus() {
        checkProductReady()
        if (isNoonlightMode()){
            bindNoonlightBottom()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Clearing first ensures the map holds only the keys from the current arguments.
        colorConfig.clear()
        // 处理颜色配置数据
        arguments?.let { bundle ->
            @Suppress("UNCHECKED_CAST")
            (bundle.getSerializable("extra_color_config") as? MutableMap<String, Any?>)?.let { config ->
                colorConfig.putAll(config)
            }
        }
    }

    /**
     * Closing the page reports a back_btn click, restores the "free_trial_guide_page" page node,
     * and sends a page view for the host before asking it to post its delayed page work.
     */
    override fun onDismiss() {
        super.onDismiss()

        // 页面点击埋点
        trackPlanCompareClick("back_btn")

        // 设置页面跟踪节点
        activity?.let { activity ->
            Tracker.setPageTrackNode(activity, TrackNode("spmB" to "free_trial_guide_page"))
        }
        // PaymentFreeActivity hosts add their slot and solution ids (flag true) to the page view;
        // other hosts send a plain one.
        if (activity != null && activity is PaymentFreeActivity) {
            val hostActivity = activity
            if (hostActivity != null) {
                payPVTrack(hostActivity, *(activity as PaymentFreeActivity).gettSoltIdAndSolutionId(true))
            }
        } else {
            val hostActivity = activity
            if (hostActivity != null) {
                payPVTrack(hostActivity)
            }
         }
        
        (requireActivity() as? PaymentFreeActivity)?.postPageDelay()
    }

    /**
     * Order matters: buttons are bound before data loads, and enterSource and
     * hasPendingFreeLicense are read afterwards. This is fine because only click handlers and
     * tracking read them, and both run later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置页面跟踪节点
        activity?.let { activity ->
            Tracker.setPageTrackNode(activity, TrackNode("spmB" to "vip_feature_compare_page"))
        }
        
        // 设置节点跟踪
        Tracker.setTrackNode(requireView().findViewById<LinearLayout>(R.id.ll_payment_bottom), TrackNode("spmC" to "bottom_area"))
        Tracker.setTrackNode(requireView().findViewById<TextView>(R.id.constrast_to_buy), TrackNode("spmD" to "pay_button"))
        // A 100dp corner radius on the buy button; the colour comes from colorConfig and may be
        // null.
        requireView().findViewById<TextView>(R.id.constrast_to_buy).changeBackgroundColor(
            GlobalSwap.dp(100f).toFloat(),
            colorConfig["componentColor"]
        )
        Tracker.setTrackNode(requireView().findViewById<TextView>(R.id.constrast_continue), TrackNode("spmD" to "continue_free_button"))
        // Reports the click with slot ids when possible, and then either opens the free-license
        // claim page or closes the payment activity.
        requireView().findViewById<TextView>(R.id.constrast_continue).setOnClickListener {
            val paymentActivity = activity as? PaymentFreeActivity
            val continueView = requireView().findViewById<TextView>(R.id.constrast_continue)
            if (paymentActivity != null) {
                payClickTrack(continueView, *paymentActivity.gettSoltIdAndSolutionId())
            } else {
                payClickTrack(continueView)
            }
            trackPlanCompareClick("continue_free")
            // 有待领取的免费权益时打开领取页
            if (hasPendingFreeLicense == true) {
                // The activity is finished only when the claim page's listener fires, not when the
                // page is opened.
                GlobalSwap.openFlutterPage(
                    "flutterFreeLicenseClaimPage",
                    "bundleDisplayName" to com.ai.guard.taltelor.utils.AppUtils.getAppName(),
                    "spmB" to "vip_feature_compare_page"
                ).addListenerAutoRemove("flutterFreeLicenseClaimPage") {
                    activity?.finish()
                }
                return@setOnClickListener
            }
            requireActivity().finish()
        }
        requireView().findViewById<TextView>(R.id.constrast_to_buy).setOnClickListener {
            trackPlanCompareClick("try_premium")
            (requireActivity() as? PaymentFreeActivity)?.onBuyClick()
        }

        // 加载对比数据
        loadServerData()
        
        // The error view's retry runs the same load path, so cached host data is tried again
        // first.
        requireView().findViewById<CommonEmptyErrorView>(R.id.empty_error_view).setItemOnClickListener {
            loadServerData()
        }

        // 获取入口源参数
        enterSource = (requireActivity() as? PaymentFreeActivity)?.mEnterSource
        hasPendingFreeLicense = (requireActivity() as? PaymentFreeActivity)?.mEnterData?.hasPendingFreeLicense

        // 页面浏览埋点
        val paymentActivity = activity as? PaymentFreeActivity
        if (paymentActivity != null) {
            val hostActivity = activity
            if (hostActivity != null) {
                payPVTrack(hostActivity, *paymentActivity.gettSoltIdAndSolutionId(true))
            }
        } else {
            val hostActivity = activity
            if (hostActivity != null) {
                payPVTrack(hostActivity)
            }
        }

        // The Noonlight bottom is bound first, and then the readiness check can override it with
        // the error state.
        bindNoonlightBottom()
        checkProductReady()
    }

    /**
     * Reveals the list, hides the error view, and then fills either the Noonlight compare view or
     * the normal row list. Normal rows are appended to item_container after whatever children it
     * already has.
     */
    private fun bindCompareData(data: CopywriteDiff) {
        requireView().findViewById<CommonEmptyErrorView>(R.id.empty_error_view).visibility = View.INVISIBLE
        requireView().findViewById<NestedScrollView>(R.id.vip_list_root).visibility = View.VISIBLE

        if (isNoonlightMode()) {
            // Noonlight模式：使用PlanCompareView
            val compareView = view?.findViewById<PlanCompareView>(R.id.noonlight_compare)
            compareView?.setData(data)

            // 显示说明区域
            val explainRoot = view?.findViewById<View>(R.id.explain_root)
            explainRoot?.visibility = View.VISIBLE
        } else {
            // 普通模式：使用normal_compare列表
            val numberCompareView = view?.findViewById<View>(R.id.normal_compare)
            numberCompareView?.visibility = View.VISIBLE
            
            val activity = requireActivity()
            
            // 顶部标题行：动态检测是否为Free Plan
            val isFreePlan = data.vipType == "lite"
            val freePlanText = if (isFreePlan) {
                GlobalSwap.string(R.string.vip_compare_free_title, activity)
            } else {
                GlobalSwap.string(R.string.no_plan_title, activity)
            }
            
            requireView().findViewById<LinearLayout>(R.id.item_container).apply {
                // Feature Comparison 标题行
                val titleRow = createCompareRow(
                    activity,
                    GlobalSwap.string(R.string.vip_compare_feature_title, activity),
                    freePlanText,
                    GlobalSwap.string(if (PayManager.get().isV4Pay()) R.string.feature_compare_premium_title else R.string.plan_plus, activity),
                    true
                )
                // The header row gets index 0 and so, when day/night mode is supported, the gray
                // background.
                setRowBackground(0, titleRow)
                addView(titleRow)
            }

            // Counted after the header is added, so with an initially empty container it is 1 and
            // the first diff item gets background index 1.
            val startIndex = requireView().findViewById<LinearLayout>(R.id.item_container).childCount
            
            // idx still advances for skipped items, so the stripe colour follows list position.
            // For example, if item 2 is skipped, items 1 and 3 get indexes 2 and 4 and are both
            // gray.
            data.diffList?.forEachIndexed { idx, it ->
                if (it?.title.isNullOrEmpty() || it?.title?.let {
                        GlobalSwap.stringValue(it, requireActivity())
                    }.isNullOrEmpty()) {
                    return@forEachIndexed
                }
                
                requireView().findViewById<LinearLayout>(R.id.item_container).apply {
                    // Items whose typeText() is true show text in both columns; all others show
                    // check or cross icons.
                    val itemView = if (it.typeText()) {
                        // 文本类型的行：动态查询天数
                        createCompareRow(
                            activity,
                            it.title?.let { it ->
                                GlobalSwap.stringValue(it, activity)
                            } ?: "",
                            String.format(
                                Locale.US,
                                it.value?.let { GlobalSwap.stringValue(it, activity) } ?: "",
                                data?.storageDayCount?.toString() ?: "7"
                            ),
                            String.format(Locale.US, it.vipValue?.let { GlobalSwap.stringValue(it, activity) } ?: "",  if (PayManager.get().isV4Pay()) "60" else "30"),
                            false
                        )
                    } else {
                        // 布尔类型的行：显示图标
                        val title = it.title ?: ""
                        // Only the exact string "true" counts as included; null or any other text
                        // shows the cross icon.
                        val value = it.value == "true"
                        val vipValue = it.vipValue == "true"
                        
                        val titleText = GlobalSwap.stringValue(title, activity)
                        
                        LayoutInflater.from(activity).inflate(
                            R.layout.item_vip_contract,
                            requireView().findViewById(R.id.item_container),
                            false
                        ).apply {
                            findViewById<TextView>(R.id.item_title).text = titleText

                            val freeIconDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_right)
                            val wrongIconDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_wrong)
                            val freeIconBgDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_free_normal_bg)
                            val freeIconSelectDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_free_selected_bg)
                            // The selected background is recoloured with themeColor and used for
                            // every included cell in this row.
                            val selectDrawableColor = freeIconSelectDrawable?.let { it.changeBackgroundColor(colorConfig["themeColor"]) }

                            findViewById<View>(R.id.item_free_icon_bg).apply {
                                visibility = View.VISIBLE
                                background = if (value) selectDrawableColor else freeIconBgDrawable
                            }
                            findViewById<View>(R.id.item_free_icon).apply {
                                visibility = View.VISIBLE
                                background = if (value) freeIconDrawable else wrongIconDrawable
                            }

                            findViewById<View>(R.id.item_vip_icon_bg).apply {
                                background = if (vipValue) selectDrawableColor else freeIconBgDrawable
                            }
                            findViewById<View>(R.id.item_vip_icon).apply {
                                background = if (vipValue) freeIconDrawable else wrongIconDrawable
                            }

                            // Nuisance Animal Alarm added to show Beta info
                            if ("nuisance_animal_alarm" == title){
                                findViewById<View>(R.id.beta_tag).visibility = View.VISIBLE
                            }
                        }
                    }
                    
                    // The offset places diff rows after the header when choosing the alternating
                    // background.
                    setRowBackground(idx+startIndex, itemView)
                    addView(itemView)
                }
            }
        }
    }

    /**
     * Builds one click event with the click type and the parsed entry source, and adds the dialog
     * show count only for source 1.
     */
    private fun trackPlanCompareClick(clickType: String) {
        val event = PaymentTrack
            .TrackEvent("page_plan_compare_click")
            .with("click_type", clickType)
            .with("source", PaymentTrack.get().parsePaymentSource(enterSource))

        // Objects.equals handles a null enterSource without boxing trouble.
        if (Objects.equals(1, enterSource)){
            event.with(
                "property_show_num",
                SharedPrefs.getInstance(context).getInt("key_purchase_dialog_show_times",0).toString()
            )
        }

        event.report()
    }

    /**
     * Inflates a row against item_container for layout params but does not attach it (false); the
     * caller adds it. Every row is fixed at 48dp, and header rows auto-size their three texts from
     * 10 to 16sp in 1sp steps and use bold type.
     */
    private fun createCompareRow(
        activity: FragmentActivity,
        feature: String,
        free: String,
        vip: String,
        isTitleRow: Boolean
    ): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.item_vip_contract,
            requireView().findViewById(R.id.item_container),
            false
        ).also {
            val heightInDp = 48  // 48dp
            val heightInPx = GlobalSwap.dp(heightInDp.toFloat()) // 换算成 px
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightInPx
            )
            it.findViewById<AppCompatTextView>(R.id.item_title).apply {
                text = feature
                if (isTitleRow) {
                    this .setAutoSizeTextTypeUniformWithConfiguration(10, 16, 1, TypedValue.COMPLEX_UNIT_SP);
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
            it.findViewById<AppCompatTextView>(R.id.item_free_title).apply {
                visibility = View.VISIBLE
                text = free
                if (isTitleRow) {
                    this .setAutoSizeTextTypeUniformWithConfiguration(10, 16, 1, TypedValue.COMPLEX_UNIT_SP);
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
            it.findViewById<AppCompatTextView>(R.id.item_vip_title).apply {
                visibility = View.VISIBLE
                text = vip
                if (isTitleRow) {
                    this .setAutoSizeTextTypeUniformWithConfiguration(10, 16, 1, TypedValue.COMPLEX_UNIT_SP);
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    /**
     * Alternates backgrounds only when day/night mode is supported; otherwise rows keep the
     * layout's own background. Even indexes are gray and odd ones use the surface background.
     */
    private fun setRowBackground(index: Int, rowView: View) {
        val isSupport = AppFuntionHelper.supportDayNightMode()
        if (isSupport){
            val bgRes = if (index % 2 == 0) {
                R.drawable.kb_bg_background_gray  // 偶数行：灰色背景
            } else {
                R.drawable.kb_bg_inverse_on_sufface  // 奇数行：默认背景
            }
            rowView.setBackgroundResource(bgRes)
        }
    }

    /**
     * Hides the Noonlight chooser and shows the bottom error text with a retry action at its end.
     */
    private fun showProductError() {
        requireView().findViewById<CheckLinearLayoutContainer>(R.id.noonlight_container_root).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_product_error_bottom).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_product_error_bottom).let {
            ErrorTextHelper.setupErrorTextWithEndRetry(
                it,
                requireContext(),
                null,
                false
            )
        }
    }

    override fun getPageBackgroundColor(): Int? {
        val isSupportDayNightMode = AppFuntionHelper.supportDayNightMode()
        // Uses the themed background colour when day/night mode is supported, and a fixed light
        // gray otherwise.
        val backgroundColor = if(isSupportDayNightMode) GlobalSwap.colorInt(R.color.background) else 0xFFF6F7F9.toInt()
        return backgroundColor
    }
    
    /**
     * Each page view reports the compare-view event with the same source rule as clicks, and then
     * re-checks product readiness so the bottom area reflects the current state.
     */
    override fun trackPageView() {
        super.trackPageView()

        // 页面浏览埋点
        val event = PaymentTrack
            .TrackEvent("page_plan_compare_view")
            .with("source", PaymentTrack.get().parsePaymentSource(enterSource))

        if (Objects.equals(1, enterSource)){
            event.with(
                "property_show_num",
                SharedPrefs.getInstance(context).getInt("key_purchase_dialog_show_times",0).toString()
            )
        }

        event.reportPage()

        checkProductReady()
    }

    /**
     * Tells the base class which view forms the payment bottom area.
     */
    override fun findPaymentBottomView(root: View): View? {
        return root.findViewById(R.id.ll_payment_bottom)
    }
}
