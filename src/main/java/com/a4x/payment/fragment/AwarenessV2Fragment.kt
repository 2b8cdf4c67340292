/*
 * Builds a plan-selection page from the tier list response passed to the constructor. It shows one
 * of two layouts, chosen once in onViewCreated through AwarenessActivity.isNoonLight. The normal
 * layout lists products, either as single-device rows or behind monthly/yearly tabs depending on
 * an A/B flag, followed by a feature comparison table and explain text. The other layout shows two
 * selectable offers, a comparison view, a step banner and an FAQ list. The host activity reads the
 * user's choice back through the getters and isCheckedNoonlightProduct, and this fragment calls
 * the activity to refresh the pay button and to retry product queries.
 */
package com.a4x.payment.fragment

import android.widget.LinearLayout
import com.ai.a4xstandarddesign.segmented.SegmentedControlView
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import com.app.payment.R
import com.a4x.payment.activity.AwarenessActivity
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.view.BannerView
import com.a4x.payment.view.PlanCompareView
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.a4x.ixlevan.model.response.TierV2List
import com.ixlevan.track.paySPMCTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.A4XTextView
import app.ui.error.ErrorTextHelper
import app.list.ListItem

/**
 * When no response is passed, the default one is built from code 2010 alone. onViewCreated reads
 * its code and data, and code 2020 switches either layout to its retry error state.
 */
class AwarenessV2Fragment(var response: ApiResponse<TierListResponseV4.DataBean> = ApiResponse(
    2010)) : SwipeDismissFragment() {
    companion object {
        /**
         * Child index of the standard offer in nlProductContainer. It is checked by default once
         * both offers are placed.
         */
        val NORMAL_INDEX = 0
        /**
         * Child index of the protection offer. Checking it reveals the protection and banner
         * sections and makes getNoonlightCheckedProducts return tierProtectionList.
         */
        val NOONLIGHT_PROTECTION_INDEX = 1
    }
    /**
     * Assigned in onViewCreated only when an activity is attached, and the cast throws if the host
     * is not AwarenessActivity. Every later use, such as the retry lambdas and
     * updateProtectionViews, needs it to be set.
     */
    internal lateinit var mActivity: AwarenessActivity

    /**
     * Decided once from response.data. It selects the layout and changes what
     * getV2CurrentProductList and getV2CurrentProduct return.
     */
    private var isNoonlight = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_awareness_v2
    }

    override fun getHeaderView(root: View): View? {
        return null
    }

    override fun getFooterView(root: View): View? {
        return null
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Copy of response.data taken in onViewCreated. Every product getter reads from it, so before
     * that they return null, or an empty list for getAllProducts.
     */
    private var tierData: TierListResponseV4.DataBean? = null
    /**
     * Becomes true once the banner section scrolls into view. trackBannerPageSwitch reports page
     * changes only after that, and earlier switches are dropped rather than queued.
     */
    private var noonlightBannerTracked = false
    private var protectedRootTracked = false
    /**
     * Views of the isNoonlight layout only; they stay null in the normal layout, so
     * getNoonlightCheckedProducts returns null and isCheckedNoonlightProduct is false there.
     */
    var nlCompareView: PlanCompareView? = null
    var nlProductContainer: CheckLinearLayoutContainer? = null
    /**
     * Bit 0 records that the monthly product list was tracked and bit 1 that the yearly tab was.
     * showProducts sets each bit on first use, so each payTrack fires at most once per fragment.
     */
    private var uiFlags: Int = 0
    /**
     * Set once the FAQ section is first seen during scrolling, so its exposure and question events
     * are sent only once.
     */
    private var faqRootTracked = false

    /**
     * The fragment node, mActivity and tierData are all set before either branch runs, because
     * both branches read tierData and the retry and tab callbacks call mActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNoonlight = AwarenessActivity.isNoonLight(response.data)

        // The fragment-level node carries spmC and the nodes on the error text, product container
        // and tabs add spmD, so payTrack calls on those views report both keys.
        Tracker.setTrackNode(this, TrackNode("spmC" to "plan_gen2"))
        Tracker.setTrackNode(requireView().findViewById<TextView>(R.id.tv_gen_two_error), TrackNode("spmD" to "display_product_error"))
        Tracker.setTrackNode(requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package), TrackNode("spmD" to "gen2_monthly_products"))
        Tracker.setTrackNode(requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package), TrackNode("spmD" to "gen2_annual_products"))

        if (activity != null) {
            mActivity = requireActivity() as AwarenessActivity
        }
        // Reports the page-level tracking event right after the fragment's spmC node is attached.
        paySPMCTrack(this)
        tierData = response.data

        // Short alias used for every string, color and formatted resource below.
        val gSwap = GlobalSwap
        if (!isNoonlight) {

            view.findViewById<View>(R.id.normal_v2_root).visibility = View.VISIBLE
            // Code 2020 hides the tabs and shows the error text with a retry link. No product rows
            // are built, but the comparison table and explain section below are still filled.
            if (response.code == 2020) {
                requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).visibility = View.GONE
                showErrorWithRetry(requireView().findViewById<TextView>(R.id.tv_gen_two_error)) {
                    // Retry asks the host activity to query the products again.
                    mActivity.queryProductsAndDesc()
                }
            }else{
                requireView().findViewById<TextView>(R.id.tv_gen_two_error).visibility = View.GONE
                // With the A/B flag on, the tabs are hidden and only the single-device (deviceNum
                // 1) yearly and monthly products are shown, through PaymentUIHelper.
                if (isNewProductListABOn.value) {
                    requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_gen_two_error).visibility = View.GONE

                    // If either single-device product is missing, only the product rows are
                    // skipped; the comparison table and explain section below are still built.
                    val yearly = getYearlyProducts()?.firstOrNull { it.deviceNum == 1 }
                    val monthly = getMonthlyProducts()?.firstOrNull { it.deviceNum == 1 }
                    if (yearly != null && monthly != null) {
                        PaymentUIHelper.setProductOnUI(
                            requireActivity(),
                            requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package),
                            yearly, monthly, null, null)
                    }
                } else {
                    requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_gen_two_error).visibility = View.GONE

                    // Captured once here. If it is null, tab clicks still update isMonthly and the
                    // pay button but leave the rows unchanged.
                    val v2List = tierData?.tierList?.tierV2List
                    requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).apply {
                        val arrayList = ArrayList<ListItem>()
                        arrayList.add(ListItem(this@AwarenessV2Fragment.context?.getString(R.string.monthly_tab_title), 0))
                        arrayList.add(ListItem(this@AwarenessV2Fragment.context?.getString(R.string.yealy_tab_title), 1))
                        addItems(arrayList)
                        // Tab 0 is selected and monthly rows are drawn before the click listener
                        // is attached, so this first render does not go through the listener.
                        setSelectedItem(0)
                        showProducts(getMonthlyProducts())
                        // showProducts has already run with isMonthly at its initial true, so the
                        // first render records the monthly tracking bit.
                        isMonthly = true
                        setOnSegItemClickListener {
                            // Tag 0 is the monthly tab. Any other tag makes isMonthly false, but
                            // only tag 1 draws rows.
                            isMonthly = it.tag == 0
                            mActivity.updatePayButtonText()
                            if (v2List != null) {
                                // showProducts appends rows and then checks index 0, so the
                                // previous tab's rows and check state must be removed first or
                                // both tabs' rows would pile up.
                                requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).clearCheck()
                                requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).removeAllViews()
                                LogUtils.d(TAG, "tab item : ${JSON.toJSONString(it)}")
                                when (it.tag) {
                                    0 -> showProducts(getMonthlyProducts())
                                    1 -> {
                                        showProducts(getYearlyProducts())

                                    }
                                }
                            }
                        }
                    }
                }
            }
            val normalExplain = view.findViewById<View>(R.id.normal_explain)
            // Runs after the product rows and isMonthly are in place in both the tab and A/B
            // modes, and also after the error case.
            mActivity.updatePayButtonText()
            // The free-plan column title is used only when vipType is exactly "lite"; any other
            // value, or missing data, uses the no-plan title.
            val plan = if (tierData?.copywriteDiff?.vipType == "lite") gSwap.string(
                R.string.vip_compare_free_title, mActivity) else gSwap.string(R.string.no_plan_title, mActivity)
            view?.findViewById<LinearLayout>(R.id.cl_gen_two_container)?.apply {
                // Header row of the comparison table, added before any feature rows.
                val imgStateTextItemView = PaymentUIHelper.generateTextItemView(
                    mActivity,
                    gSwap.string(R.string.vip_compare_feature_title, mActivity),
                    plan,
                    gSwap.string(R.string.feature_compare_premium_title, mActivity),
                    requireView().findViewById<LinearLayout>(R.id.cl_gen_two_container), true)
               // In day/night mode the header gets the gray stripe that the feature rows alternate
               // against.
               if (AppFuntionHelper.supportDayNightMode()){
                   imgStateTextItemView.setBackgroundResource(R.drawable.kb_bg_background_gray)
               }
                addView(imgStateTextItemView)
            }
            val copywriteDiff = tierData?.copywriteDiff
            // A row is skipped when its title is null or empty, or when the title resolves through
            // stringValue to an empty string, so unresolved keys produce no blank rows.
            copywriteDiff?.diffList?.forEachIndexed { index, diffBean ->
                if (diffBean.title.isNullOrEmpty() || diffBean.title?.let { gSwap.stringValue(it, requireActivity()) }
                        .isNullOrEmpty()) return@forEachIndexed
                view?.findViewById<LinearLayout>(R.id.cl_gen_two_container)?.let {
                    val generateItemView = PaymentUIHelper.generateItemView(
                        mActivity,
                        diffBean.typeText(),
                        diffBean, copywriteDiff,
                        requireView().findViewById<LinearLayout>(R.id.cl_gen_two_container)
                    )
                    // Example: feature index 0 gives (0+1)%2 = 1, so the inverse background, and
                    // index 1 gives 0, so gray. Rows therefore alternate starting right after the
                    // gray header.
                    if (AppFuntionHelper.supportDayNightMode()) {
                        // Stripes continue after the header row added above
                        generateItemView.setBackgroundResource(
                            if ((index + 1) % 2 == 0) R.drawable.kb_bg_background_gray else R.drawable.kb_bg_inverse_on_sufface
                        )
                    }
                    it.addView(generateItemView)
                }
            }
            val explain = tierData?.productExplain
            // Wires the explain text and the purchase-record row of the normal layout.
            bindExplain(explain, normalExplain)
        } else {
            view.findViewById<View>(R.id.noon_light_root).visibility = View.VISIBLE
            nlCompareView = view.findViewById(R.id.noonlight_compare)
            nlProductContainer = view.findViewById(R.id.noon_light_products)
            // The local copy shadows the property so the null check below smart-casts it for the
            // whole block.
            val nlProductContainer = nlProductContainer
            if (nlProductContainer != null) {
                val nlFaqRoot = view.findViewById<View>(R.id.noonlight_faq_root)
                val nlProtectRoot = view.findViewById<View>(R.id.noonlight_protected_root)
                val nlBannerRoot = view.findViewById<View>(R.id.noonlight_banner_root)

                // Section-level spmC nodes, so the exposure payTrack calls in the scroll listener
                // report under each section's module key.
                Tracker.setTrackNode(nlBannerRoot, TrackNode("spmC" to "how_emergency_response_works_module"))
                Tracker.setTrackNode(nlProtectRoot, TrackNode("spmC" to "noonlight_and_taltelor_module"))
                Tracker.setTrackNode(nlFaqRoot, TrackNode("spmC" to "faqs_module"))

                // The retry lambda only asks the activity to query again; this fragment does not
                // rebuild itself here.
                if (response.code == 2020){
                    showErrorWithRetry(requireView().findViewById<TextView>(R.id.noon_light_google_error)) {
                        mActivity.queryProductsAndDesc()
                    }
                }else{
                    requireView().findViewById<TextView>(R.id.noon_light_google_error).visibility = View.GONE

                    // The standard offer is the first yearly V2 product with deviceNum 1, and the
                    // protection offer is the first yearly protection product with homeNum 1. Both
                    // must exist, or no offers, listener or default check are set.
                    val yearly = tierData?.tierList?.tierV2List?.yearlyProductList
                        ?.firstOrNull { it.deviceNum == 1 }
                    val protectionYearly = tierData?.tierList?.tierProtectionList?.yearlyProductList
                        ?.firstOrNull { it.homeNum == 1 }
                    val awarenessPrepared = yearly != null && protectionYearly != null
                    if (awarenessPrepared) {
                        // awarenessPrepared has already proven both values non-null, which the !!
                        // operators rely on.
                        PaymentUIHelper.setNoonlightProductOnUI(
                            requireContext(), nlProductContainer, yearly!!, protectionYearly!!
                        )
                        LogUtils.d(TAG, "setNoonlightProduct , awarenessPrepared: $awarenessPrepared")
                        // The listener maps the checked index to a boolean, so only index 1 shows
                        // the protection sections.
                        nlProductContainer.setOnCheckedChangeListener { index, _ ->
                            updateProtectionViews(index == NOONLIGHT_PROTECTION_INDEX,nlProtectRoot,nlBannerRoot)
                        }
                        nlProductContainer.check(NORMAL_INDEX)
                        // Called directly so the initial hidden state does not depend on whether
                        // check() above notifies the listener.
                        updateProtectionViews(false,nlProtectRoot,nlBannerRoot)
                        nlProductContainer.payTrack("spmC" to "plan_offers")
                    }
                }
            }
            // setData runs only when diffList exists, even though the whole copywriteDiff is what
            // gets passed.
            tierData?.copywriteDiff?.diffList?.let {
                nlCompareView?.setData(tierData?.copywriteDiff)
            }
            view.findViewById<BannerView>(R.id.noonlight_banner).apply {
                Tracker.setTrackNode(this, TrackNode(
                    "spmD" to "how_it_works_step_card"
                ))
                // Four fixed steps, each pairing an image, an icon and a localized step
                // description.
                setBanner(R.layout.item_noonlight_banner,
                    listOf(
                        Banner(R.mipmap.noonlight_banner_1, R.mipmap.noonlight_banner_icon_1,
                            gSwap.string(R.string.awareness_pro_how_it_works_step_1,requireContext())),
                        Banner(R.mipmap.noonlight_banner_2, R.mipmap.noonlight_banner_icon_2,
                            gSwap.string(R.string.awareness_pro_how_it_works_step_2,requireContext())),
                        Banner(R.mipmap.noonlight_banner_3, R.mipmap.noonlight_banner_icon_3,
                            gSwap.string(R.string.awareness_pro_how_it_works_step_3,requireContext())),
                        Banner(R.mipmap.noonlight_banner_4, R.mipmap.noonlight_banner_icon_4,
                            gSwap.string(R.string.awareness_pro_how_it_works_step_4,requireContext()))),
                    callback = AwarenessBannerBinder(this@AwarenessV2Fragment, this)
                )
            }

            val explain = tierData?.productExplain
            val noonExplain = view.findViewById<View>(R.id.noonlight_explain)
            bindExplain(explain, noonExplain)

            // First access resolves the FAQ strings with the fragment's context, so it has to
            // happen while the fragment is attached.
            val faqData = noonlightFAQData.value

            val faqContainer = view.findViewById<LinearLayoutCompat>(R.id.noonlight_faq_container)
            faqContainer.removeAllViews()
            // The middle number of each Triple is not used here; only the title is displayed and
            // the key is sent with tracking.
            faqData.forEach { (title, _, faqKey) ->
                val itemView = CommonSettingItemView(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The same dp conversion gives 16dp above and below each FAQ row.
                        setMargins(0, BaseCoreSwap.dp(16f) , 0, BaseCoreSwap.dp(16f))
                    }
                    setContentText(title)
                    // The text appearance is applied first and then the size is overridden to
                    // 16sp, so the style's own size does not apply.
                    contentText.setTextAppearance(R.style.Callout_Regular)
                    contentText.textSize = 16f
                    setContentTextColor(gSwap.colorInt(R.color.onBackground))
                    setArrowColor(gSwap.colorInt(R.color.onBackground))
                    // A tap only sends a tracking event carrying the question key; no other action
                    // is attached here.
                    setOnClickListener {
                        faqContainer.payTrack(
                            "spmD" to "question_cell",
                            "question_title" to faqKey
                        )
                    }
                }
                faqContainer.addView(itemView)
            }

            // Proactive tracking for Exposure
            val nestedScrollView = activity?.findViewById<NestedScrollView>(R.id.root_scroll_view) ?: return
            val nlBannerRoot = view.findViewById<View>(R.id.noonlight_banner_root)
            val nlProtectRoot = view.findViewById<View>(R.id.noonlight_protected_root)
            val nlFaqRoot = view.findViewById<View>(R.id.noonlight_faq_root)
            // Example: a section with top 1200 and height 400 spans 1200–1600. With a 1000-high
            // scroll view, scrollY 0 shows 0–1000, so it is not exposed; scrollY 300 shows
            // 300–1300, so 1600 > 300 and 1200 < 1300, and it is tracked. Exposure is only checked
            // when a scroll happens.
            nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                // Exposure of Banner Module
                if (!noonlightBannerTracked && nlBannerRoot.visibility == View.VISIBLE) {
                    val screenHeight = nestedScrollView.height
                    val viewTop = nlBannerRoot.top
                    val viewBottom = viewTop + nlBannerRoot.height
                    val scrollTop = scrollY
                    val scrollBottom = scrollY + screenHeight

                    if (viewBottom > scrollTop && viewTop < scrollBottom) {
                        trackNoonlightBannerPV(nlBannerRoot)
                        noonlightBannerTracked = true
                    }
                }

                // Exposure of Protected Root
                if (!protectedRootTracked && nlProtectRoot.visibility == View.VISIBLE) {
                    val screenHeight = nestedScrollView.height
                    val viewTop = nlProtectRoot.top
                    val viewBottom = viewTop + nlProtectRoot.height
                    val scrollTop = scrollY
                    val scrollBottom = scrollY + screenHeight

                    if (viewBottom > scrollTop && viewTop < scrollBottom) {
                        trackNoonlightProtectedRootPV(nlProtectRoot)
                        protectedRootTracked = true
                    }
                }

                // Exposure of FAQ Root
                if (!faqRootTracked && nlFaqRoot.visibility == View.VISIBLE) {
                    val screenHeight = nestedScrollView.height
                    val viewTop = nlFaqRoot.top
                    val viewBottom = viewTop + nlFaqRoot.height
                    val scrollTop = scrollY
                    val scrollBottom = scrollY + screenHeight

                    if (viewBottom > scrollTop && viewTop < scrollBottom) {
                        trackNoonlightFaqRootPV(nlFaqRoot)
                        faqRootTracked = true
                    }
                }
            }
        }
    }

    /**
     * Each Triple holds a display title, a number and the tracking key. The two protection
     * questions have the protection title formatted into them.
     */
    private val noonlightFAQData = lazy {
        val awarenessProtectionTitle = GlobalSwap.string(R.string.awareness_protection_title,requireContext())
        listOf(
            Triple(
                GlobalSwap.string(R.string.faq_title_which_plan_is_best,requireContext()),
                54203763997593,
                "faq_title_which_plan_is_best"
            ),
            Triple(
                GlobalSwap.resConfig(R.string.faq_title_can_protection_cover_multiple_address).configWith(awarenessProtectionTitle),
                54204049884057,
                "faq_title_can_protection_cover_multiple_address"
            ),
            Triple(
                GlobalSwap.resConfig(R.string.faq_title_protection_cover_region).configWith(awarenessProtectionTitle),
                54204188784025,
                "faq_title_protection_cover_region"
            ),
            Triple(
                GlobalSwap.string(R.string.faq_title_how_to_cancel,requireContext()),
                360044529394,
                "faq_title_how_to_cancel"
            )
        )
    }

    /**
     * The A/B value is a number. Only 1 enables it; a missing value leaves it off. It is read once
     * per fragment.
     */
    private val isNewProductListABOn = lazy {
        com.ai.addxbase.ABTest.getInstance().getNumber("awareness_new_product_list_ab").toInt() == 1
    }

    /**
     * Returns null when the response had no data or no V2 tier list.
     */
    private fun getMonthlyProducts(): List<ProductList>? {
        return tierData?.tierList?.tierV2List?.monthlyProductList
    }

    private fun getYearlyProducts() =
        tierData?.tierList?.tierV2List?.yearlyProductList

    /**
     * Starts true to match tab 0, which onViewCreated selects first. Only the normal layout's tabs
     * ever change it.
     */
    private var isMonthly = true

    /**
     * Banner pages already reported, so each page is sent at most once per fragment.
     */
    private val trackedBannerPositions = mutableSetOf<Int>()

    /**
     * Example: position 0 is sent as step 1. A later switch back to position 0 is ignored, and
     * switches before the banner's first exposure are not recorded at all.
     */
    internal fun trackBannerPageSwitch(position: Int, view: View) {
        if (!trackedBannerPositions.contains(position) && noonlightBannerTracked) {
            trackedBannerPositions.add(position)
            view.payTrack("step" to position + 1)
            LogUtils.d(TAG, "Switch track:position=$position, index=${position + 1}")
        }
    }

    private fun trackNoonlightBannerPV(view: View) {
        view.payTrack()
        LogUtils.d(TAG, "Banner exposure tracked")
    }

    /**
     * Besides the section event, one question_cell event is sent per FAQ entry (four here) against
     * the FAQ container, each with that entry's key.
     */
    private fun trackNoonlightFaqRootPV(view: View) {
        view.payTrack()
        noonlightFAQData.value.forEach {
            this.view?.findViewById<LinearLayoutCompat>(R.id.noonlight_faq_container)?.payTrack(
                "spmD" to "question_cell",
                "question_title" to it.third
            )
        }
        LogUtils.d(TAG, "FAQ root exposure tracked")
    }

    private fun trackNoonlightProtectedRootPV(view: View) {
        view.payTrack()
        LogUtils.d(TAG, "Protected root exposure tracked")
    }

    /**
     * In the isNoonlight layout isMonthly is never changed, so this branch yields the monthly V2
     * list unless the tier list is missing.
     */
    fun getV2CurrentProductList(): List<ProductList>? {
        return if (isNoonlight) {
            tierData?.tierList?.tierV2List?.let {
                if (isMonthly) it.monthlyProductList else it.yearlyProductList
            }
        } else {
            if (isNewProductListABOn.value) {
                if (isYearlyChecked()) getMonthlyProducts() else getYearlyProducts()
            } else {
                if (isMonthly) getMonthlyProducts() else getYearlyProducts()
            }
        }
    }

    /**
     * Joins the lists in a fixed order (V2 monthly, V2 yearly, protection monthly, protection
     * yearly). Missing lists add nothing and duplicates are kept.
     */
    fun getAllProducts(): List<ProductList> {
        return tierData?.tierList?.tierV2List?.monthlyProductList.orEmpty() +
                (tierData?.tierList?.tierV2List?.yearlyProductList.orEmpty()) +
                (tierData?.tierList?.tierProtectionList?.monthlyProductList.orEmpty()) +
                (tierData?.tierList?.tierProtectionList?.yearlyProductList.orEmpty())
    }

    // Tier list matching the checked Noonlight product
    fun getNoonlightCheckedProducts(): TierV2List? {
        // Returns null in the normal layout, where nlProductContainer was never assigned, and for
        // any index other than the two known ones.
        val checkedIndex = nlProductContainer?.checkedIndex ?: return null
        return if (checkedIndex == NOONLIGHT_PROTECTION_INDEX) {
            tierData?.tierList?.tierProtectionList
        } else if (checkedIndex == NORMAL_INDEX) {
            tierData?.tierList?.tierV2List
        } else null
    }
    fun getV2CurrentProduct(): ProductList? {
        // Returns null when the view is gone or lacks the product container, before any other
        // check.
        view?.findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package) ?: return null
        if (isNoonlight)   return null

        if (isNewProductListABOn.value) {
            if (isYearlyChecked()) {
                return getMonthlyProducts()?.firstOrNull { it.deviceNum == 1 }
            } else {
                return getYearlyProducts()?.firstOrNull { it.deviceNum == 1 }
            }
        } else {
            // In tab mode the product comes from the tag that showProducts set on the checked row.
            // No rows, or a tag that is not a ProductList, gives null.
            if (requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).childCount == 0) return null
            val view = requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).getChildAt(
                requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).checkedIndex)
            return view?.tag as? ProductList
        }
    }

    /**
     * Reads only whether child index 1 of the product container is checked.
     */
    private fun isYearlyChecked(): Boolean {
        if (requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package) == null) return false
        return requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).checkedIndex == 1
    }

    /**
     * Always false in the normal layout, because nlProductContainer stays null there.
     */
    val isCheckedNoonlightProduct
    get() = (nlProductContainer?.checkedIndex == NOONLIGHT_PROTECTION_INDEX)

    private fun bindExplain(explain: List<String>?, parentView: View) {
        parentView.findViewById<View>(R.id.cs_awareness_purchase_record).setOnClickListener {
        }
        // Fills the explain text view found under the given parent, so both layouts share this
        // binding.
        PaymentUIHelper.setProductExplain(requireContext(),
            explain,
            parentView.findViewById(R.id.tv_awareness_product_explain))
    }

    /**
     * Appends one row per product with showInTier true, then checks the first row. A null list
     * shows the error text and hides the tabs instead.
     */
    private fun showProducts(products: List<ProductList>?) {
        if (products != null) {

            requireView().findViewById<TextView>(R.id.tv_gen_two_error).visibility = View.GONE
            products.forEach {
                // A null or false showInTier skips the product, so rows can be fewer than the
                // list's products.
                if (it.showInTier != true) return@forEach
                val v2Products = requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package)
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_awareness_product_desc, null)
                val ll = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.layoutParams = ll

                val planTile = view.findViewById<TextView>(R.id.tv_item_title)

                // deviceNum 1 gets the single or basic name, and any other count, including 0,
                // gets the unlimited or plus name.
                val planName = if (AppFuntionHelper.isKIWIBIT()){
                    when (it.deviceNum){
                        1 -> getString(R.string.b_enhancement_basic_name)
                        else -> getString(R.string.b_enhancement_plus_name)
                    }
                }else{
                    when (it.deviceNum) {
                        1 -> getString(R.string.gen2_single_plan_title)
                        else -> getString(R.string.gen2_unlimited_plan_title)
                    }
                }


                planTile.text = planName
                val priceText = view.findViewById<TextView>(R.id.tv_item_price)
                // Example: currency "USD" and currentPrice 4.99 display as "USD 4.99".
                priceText.text = it.currency + " " + it.currentPrice

                val cameraTitle = view.findViewById<TextView>(R.id.tv_item_cam)
                // The suffix follows the tab selected in the segmented view, not which list was
                // passed in.
                cameraTitle.text =
                    when (requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).selectedItem) {
                        0 -> when (it.deviceNum) {
                            1 -> getString(R.string.pay_per_month_per_cam)
                            else -> getString(R.string.pay_per_month_all_cams)
                        }
                        1 -> when (it.deviceNum) {
                            1 -> getString(R.string.pay_per_year_per_cam)
                            else -> getString(R.string.pay_per_year_all_cams)
                        }
                        else -> ""
                    }

                view.findViewById<A4XTextView>(R.id.tv_item_categray).text= GlobalSwap.resConfig(R.string.video_history_day_count_phrase).configWith(it.dayLookBack.toString())
                // getV2CurrentProduct reads this tag back from the checked row.
                view.tag = it
                v2Products.addView(view)
            }
            requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).check(
                NORMAL_INDEX)
            // Example: with uiFlags 0 the first monthly render tracks the product container and
            // sets uiFlags to 1. Returning to monthly then finds bit 0 set and sends nothing,
            // while the first yearly render sees 1 and 2 = 0, tracks the tabs and sets uiFlags to
            // 3.
            if (isMonthly && uiFlags and (1 shl 0) != (1 shl 0)) {
                uiFlags = uiFlags or (1 shl 0)

                requireView().findViewById<CheckLinearLayoutContainer>(R.id.ll_gen_two_package).payTrack()
            } else if (!isMonthly && uiFlags and (1 shl 1) != (1 shl 1)) {
                uiFlags = uiFlags or (1 shl 1)
                requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).payTrack()
            }
        } else {
            // An absent list is reported with the error text's own tracking node every time this
            // branch runs.
            requireView().findViewById<TextView>(R.id.tv_gen_two_error).visibility = View.VISIBLE
            requireView().findViewById<SegmentedControlView>(R.id.scv_gen_two_package).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_gen_two_error).payTrack()
        }
    }

    /**
     * The flag is true when the protection offer is checked. It moves the comparison view's
     * highlighted column, shows or removes both sections, and passes the same flag to the
     * activity's pay button update.
     */
    private fun updateProtectionViews(visibility: Boolean, nlProtectRoot: View, nlBannerRoot: View) {
        val protectionVisibility = if (visibility) View.VISIBLE else View.GONE

        nlCompareView?.setSelectedProtectionColumn(visibility)

        nlProtectRoot.visibility = protectionVisibility
        nlBannerRoot.visibility = protectionVisibility
        mActivity.updatePayButtonText(visibility)
    }

    /**
     * Does nothing when retryView is null. The tracking event carries the response's code and
     * message.
     */
    private fun showErrorWithRetry(retryView: TextView?, onRetry: () -> Unit) {
        retryView?.let {
            view?.findViewById<TextView>(R.id.tv_gen_two_error)?.payTrack(
                "spmD" to "display_product_error",
                "error_code" to response.code,
                "error_info" to response.message
            )

            it.visibility = View.VISIBLE
            // Lets any clickable span that the helper adds to the text respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            ErrorTextHelper.setupErrorTextWithEndRetry(
                it, requireContext(),
                { onRetry() }
            )
        }

    }
    /**
     * One banner page: an image resource, an icon resource and the step description text.
     */
    data class Banner(val image: Int, val imageIcon: Int, val desc: String)
}
