/*
 * Shows a cloud-storage plan purchase screen as an activity: a row of overlapping tier tabs, the
 * selected tier's feature grid, and two checkable product lists (regular/subscription and upgrade)
 * that feed one pay button. A fetched tier list enters through setProductsListUI, which stores it
 * and posts buildTabs; buildTabs picks a starting tab, and setCheckedTabAndData and updateTier
 * rebuild the product rows for that tier. Checking a row in either list clears the other list and
 * relabels the button through updatePayButton, and onClick reads the checked row back through
 * getSelectedProduct to claim a free bird plan or start payment. VIP changes from
 * AccountVipManager redraw the header, and the listeners registered in initListener are removed in
 * onDestroy.
 */
package com.a4x.payment.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.app.payment.PayOprationHelper
import com.app.payment.R
import com.a4x.payment.activity.TierContrastActivity
import com.a4x.payment.activity.VipManagerActivity
import com.ai.guard.taltelor.fragment.adapter.TierDescAdapter
import com.ixlevan.PayManager
import com.ixlevan.UnifiedPayCore
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.ProductBean
import taltelor.prefs.AppPreferences
import com.ai.addx.model.request.BirdFreeProductEntry
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.TierListResponseV2.DataBean.TierBean
import com.ai.addx.model.response.TierListResponseV2.DataBean.TierBean.TierDescribeListBean
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.parseVipName
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.PaymentUtil
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.MyToolBar
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the purchase UI and is its own click listener for tv_tc, go_pay, vip_more_detail and
 * cs_purchase_record (wired in initListener); it also receives app foreground and background
 * changes.
 */
class CloudSaveFragment : BaseActivity(), View.OnClickListener, Utils.AppStatusChangedListener {

    /**
     * Callback taking a tab position; buildTabs creates one per tab that forwards the clicked
     * index to onTabSelected together with that build's loaded flag.
     */
    fun interface OnIndexClickListener {
        fun onClick(position: Int)
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras, so need_jump_ai_bird reads as
         * false unless the caller adds it.
         */
        fun buildIntent(activity: Activity): Intent {
            return Intent(activity, CloudSaveFragment::class.java)
        }
    }

    /**
     * Tab currently drawn in the selected style; setTabSelected returns it to the normal style
     * before replacing it.
     */
    private var selectedTab: TextView? = null
    //产品描述
    var productDesc: ProductDescReponse.DataBean? = null
    /**
     * Whether the last tier list came from a successful load; reused when go_pay sends a non-VIP
     * user to tab 1.
     */
    private var loaded = false
    /**
     * Assigned only in setProductsListUI; onTabSelected, setCheckedTabAndData and the usingTire
     * getter read it, so they must not run before a non-null list has been set.
     */
    private lateinit var mTierList: List<TierBean>
    //当前选中的tier
    var currentTier: TierBean? = null

    /**
     * Tab geometry in pixels, computed on first use: each tab is widened by singleOffset, normal
     * tabs are singleHeight tall and the selected tab grows to singleSelectHeight.
     */
    private val singleOffset by lazy { DensityUtils.dp2px(30f) }
    private val singleHeight by lazy { DensityUtils.dp2px(40f) }
    private val singleSelectHeight by lazy { DensityUtils.dp2px(45f) }
    /**
     * Screen width used both to size tabs in buildTabs and to centre the selected tab in
     * setTabSelected.
     */
    private val screentWidth by lazy { DensityUtils.getScreenWidth(this) }

    //升级产品
    private val upgradeProducts = ArrayList<ProductBean>()

    //年月产品
    private val commonProducts = ArrayList<ProductBean>()

    /**
     * Read from the launching intent; when true and a bird tier exists, buildTabs opens on the
     * bird tab ahead of any free-trial tier.
     */
    private val needJumpAiBirdItem by lazy {
        intent.getBooleanExtra("need_jump_ai_bird", false)
    }

    /**
     * Evaluated once at construction; it picks the pay button tag (pay or subscribe) and is passed
     * negated to queryProductsAndDesc.
     */
    private val isChinaPay: Boolean = AppFuntionHelper.isChinaPay()

    /**
     * 获取当前选中的产品
     */
    private fun getSelectedProduct(): ProductBean? {
        // Returns null before the layout holds the product container. The regular list is asked
        // first; the check listeners in updateTier clear the other container, so normally at most
        // one of them has a checked index, and -1 means no selection.
        if (findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub) == null) {
            return null
        }
        return when {
            //庸和月套餐选择的产品
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub).getCheckedIndex() != -1 -> {
                // The checked index is used directly as a position in commonProducts, which holds
                // because updateTier clears the container and adds one row per product in list
                // order.
                commonProducts[findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub).getCheckedIndex()]
            }
            //升级选择的产品
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).getCheckedIndex() != -1 -> {
                upgradeProducts[findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).getCheckedIndex()]
            }
            else -> {
                null
            }
        }
    }

    /**
     * 订阅Subscription展示
     */
    private fun reportSubscriptionShow(end_way: String) {
        // Reports how the user acts on or leaves the page (end_way such as pay_click, back_click
        // or to_background) with the checked product id, or none when nothing is checked.
        PaymentTrack.TrackEvent("vipServer_subscription_show")
            .with("end_way", end_way)
            .with(
                "selected_content", getSelectedProduct()?.productId ?: "none"
            )
            .report()
    }

    /**
     * Shared by reference with the TierDescAdapter created in initListener, so updateTier refills
     * it in place and then notifies the adapter.
     */
    private val tierDescList = ArrayList<TierDescribeListBean>()
    /**
     * Makes tier current. With isUseAnimation true it also swaps the bird and camera sections,
     * rebuilds both product lists and ensures a row is checked; with false only currentTier and
     * the description grid change, so the previous tier's product rows stay on screen.
     */
    fun updateTier(tier: TierBean, isUseAnimation: Boolean) {
        currentTier = tier
        if (isUseAnimation) {
            // Bird tiers list their supported devices as icon and name items, removed and re-added
            // each time so switching tiers does not stack duplicates.
            if (tier.currentBirdType()) {
                //bird
                findViewById<LinearLayout>(R.id.bird_item_container).visibility = View.VISIBLE
                findViewById<TextView>(R.id.item_bird_bottom_desc).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.normal_item_container).visibility = View.GONE

                val supportDeviceList = tier.supportDeviceList
                findViewById<LinearLayoutCompat>(R.id.bird_support_device).removeAllViews()
                supportDeviceList?.forEach {
                    val addView = LayoutInflater.from(this)
                        .inflate(R.layout.item_cloud_save_bird_support_device, null, false)
                    // Glide shows the placeholder until the device icon has loaded.
                    Glide.with(this).load(it.icon).placeholder(R.mipmap.ic_camera_place_holder_big)
                        .into(addView.findViewById<ImageView>(R.id.bird_support_device_icon))
                    addView.findViewById<TextView>(R.id.bird_support_device_name)
                        .setText(it.deviceName)
                    findViewById<LinearLayoutCompat>(R.id.bird_support_device).addView(addView)
                }
            } else {
                //camera
                findViewById<LinearLayout>(R.id.normal_item_container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bird_item_container).visibility = View.GONE
                findViewById<TextView>(R.id.item_bird_bottom_desc).visibility = View.GONE
            }
            // Regular and subscription products are merged into one list and sorted only when
            // there are at least two; this final order fixes the index-to-product mapping used by
            // the check listener and getSelectedProduct.
            commonProducts.clear()
            tier.commomProductList?.also {
                commonProducts.addAll(it)
            }
            tier.subProductList?.also {
                commonProducts.addAll(it)
            }
            if (commonProducts.size > 1) {
                commonProducts.sortWith(ProductOrderComparator<ProductBean>())
            }
            // The container is hidden when the tier has no such products, then its old check and
            // rows are removed and its listener replaced before new rows are added.
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub).visibility =
                if (commonProducts.isEmpty()) View.GONE else View.VISIBLE
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub)
                .clearCheck()
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub)
                .removeAllViews()
            // Checking a regular row clears any upgrade check and refreshes the pay button for
            // that product.
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub)
                .setOnCheckedChangeListener { index, _ ->
                    findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).clearCheck()
                    updatePayButton(commonProducts[index])
                }
            findViewById<LinearLayout>(R.id.pay_item_root).visibility = View.VISIBLE
            // Upgrade products go through the same clear, sort and rebuild steps with their own
            // comparator, and checking one clears the regular list.
            upgradeProducts.clear()
            tier.upgradeProductList?.also {
                upgradeProducts.addAll(it)
            }
            if (upgradeProducts.size > 1) {
                upgradeProducts.sortWith(ProductOrderComparatorAlt<ProductBean>())
            }
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).visibility =
                if (upgradeProducts.isEmpty()) View.GONE else View.VISIBLE
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).clearCheck()
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).removeAllViews()
            findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade)
                .setOnCheckedChangeListener { index, _ ->
                    findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub).clearCheck()
                    updatePayButton(upgradeProducts[index])
                }
            // Regular rows pass the month as categrayRes and the tier subhead as topTextRes;
            // addProductItem may check a row while adding it.
            commonProducts.forEach {
                findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub).run {
                    addProductItem(this, it, tier, it.month, tier.subhead)
                }
            }
            //升级
            upgradeProducts.forEach {
                // Upgrade rows swap the roles: categrayRes is upgrage_to_plan formatted with
                // usingTire's subhead (null when no tier matches the VIP info) and this tier's
                // subhead, and topTextRes is the month.
                findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).run {
                    addProductItem(
                        this,
                        it,
                        tier,
                        getString(
                            R.string.upgrage_to_plan,
                            usingTire?.subhead,
                            tier.subhead,
                        ),
                        it.month
                    )
                }
            }
            // When addProductItem checked nothing in either list, the first regular row is checked
            // so the pay button starts with a product.
            if (findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub).getCheckedIndex() == -1) {
                if (findViewById<CheckLinearLayoutContainer>(R.id.llContainerUpgrade).getCheckedIndex() == -1) {
                    findViewById<CheckLinearLayoutContainer>(R.id.llContainerCommonAndSub)
                        .check(0)
                }
            }
        }


        // The last description entry is kept out of the grid: its title becomes the tv_tc text and
        // it is removed. For example, four descriptions give three grid cells plus the fourth
        // title on tv_tc; a null or empty list leaves tv_tc unchanged and the grid empty.
        tierDescList.clear()
        tier.tierDescribeList?.takeIf { it.isNotEmpty() }?.also {
            tierDescList.addAll(it)

            findViewById<TextView>(R.id.tv_tc).text = tierDescList[tierDescList.lastIndex].title
            tierDescList.removeAt(tierDescList.lastIndex)
        }
        // The ?. call skips the refresh while the grid has no adapter yet.
        findViewById<RecyclerView>(R.id.rv_tier_desc).adapter?.notifyDataSetChanged()
    }

    /**
     * Tab-click path; loaded is the flag captured when the tabs were built, so with an unloaded
     * list a click leaves the product rows untouched.
     */
    private fun onTabSelected(index: Int, loaded: Boolean) {
        updateTier(mTierList[index], loaded)
    }

    /**
     * A null list is ignored and leaves any earlier tabs in place. The tabs themselves are built
     * in a runnable posted to tab_group rather than inline.
     */
    fun setProductsListUI(tierList: List<TierBean>?, loaded: Boolean) {
        if (tierList == null) {
            return
        }
        mTierList = tierList
        this.loaded = loaded
        // Only VIP users get the more-detail link; nothing here hides it again, so it stays
        // visible after a later call.
        if (AppPreferences.getInstance(this).isUserVip) {
            findViewById<TextView>(R.id.vip_more_detail).visibility = View.VISIBLE
        }
        findViewById<FrameLayout>(R.id.tab_group).post {
            buildTabs(tierList, loaded)
        }
    }

    /**
     * Styles tab as selected and the previous selectedTab as normal; with insertAnimator the
     * height change is animated over 200 ms by an AutoTransition on tab_group.
     */
    private fun setTabSelected(tab: TextView, insertAnimator: Boolean) {

        if (insertAnimator) {
            val ll = findViewById<FrameLayout>(R.id.tab_group)
            val set = AutoTransition().apply {
                duration = 200
            }
            TransitionManager.beginDelayedTransition(ll, set)
        }

        // Scrolls so the tab's centre lands mid-screen, since pivotX defaults to half the view
        // width. Example: left 600, width 400 (pivotX 200) and a 1080 screen give scroll x 600 +
        // 200 - 540 = 260.
        findViewById<HorizontalScrollView>(R.id.tab_group_scroll)
            .smoothScrollTo((tab.left + (tab.pivotX - screentWidth / 2f)).toInt(), 0)
        tab.apply {
            setTextColor(0xFF333333.toInt())
            setBackgroundResource(R.drawable.ic_select_card_bg_white)
            setTypeface(Typeface.DEFAULT_BOLD)
            // Tabs sit directly in a FrameLayout, so this cast holds for views added by buildTabs.
            val params = layoutParams as FrameLayout.LayoutParams
            params.height = singleSelectHeight
            layoutParams = params
        }

        // The BringToFrontRunnable is posted, so it runs after this method has returned rather
        // than immediately.
        tab.post(BringToFrontRunnable(tab))

        // The previous tab gets normal height, font, colour and background after the new tab is
        // styled.
        selectedTab?.apply {
            val params = layoutParams as FrameLayout.LayoutParams
            params.height = singleHeight
            layoutParams = params
            typeface = Typeface.DEFAULT
            setTextColor(0xFF666666.toInt())
            setBackgroundResource(
                R.drawable.ic_normal_card_bg_gray_layer
            )
        }
        selectedTab = tab
    }

    /**
     * Selects a tab by index and loads its tier. An index beyond the built tabs returns without
     * changes, e.g. index 1 with a single tab. The tab is found by its tag, which buildTabs set to
     * its list index.
     */
    private fun setCheckedTabAndData(index: Int, loaded: Boolean) {
        LogUtils.d(TAG, "setCheckTabAndData index:$index ,loaded :$loaded")
        if (index + 1 > findViewById<FrameLayout>(R.id.tab_group).childCount) {
            return
        }
        findViewById<FrameLayout>(R.id.tab_group).apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.tag == index) {
                    // Restyling is posted and unanimated, while updateTier below runs immediately.
                    child.post {
                        setTabSelected(child as TextView, false)
                    }
                    break
                }
            }
        }
        updateTier(mTierList[index], loaded)
    }

    /**
     * Replaces all tabs with one TextView per tier, then picks the starting tab; the error message
     * is visible exactly when loaded is false.
     */
    private fun buildTabs(tierList: List<TierBean>, loaded: Boolean, ) {
        findViewById<FrameLayout>(R.id.tab_group).removeAllViews()
        val tabCount = tierList.size
        if (loaded) {
            findViewById<TextView>(R.id.cloud_error_msg).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.cloud_error_msg).visibility = View.VISIBLE
        }
        // Both scans keep the last match: indexBird is the last bird tier and indexFreeProducts
        // the last tier whose subscription list has a free-recommended product; free products
        // count only for a loaded list.
        var indexBird = 0
        var findBird = false
        var indexFreeProducts = 0
        var findFreeProduct = false
        tierList.forEachIndexed { index, tier ->
            if (tier.currentBirdType()) {
                indexBird = index
                findBird = true
            }
            if (tier.haveFreeProduct() && loaded) {
                tier.subProductList?.forEach {
                    if (it.localCurrentFreeRecommand) {
                        indexFreeProducts = index
                        findFreeProduct = true
                    }
                }
            }
            val tabString = tier.subhead
            val setIndexByClick = OnIndexClickListener { position ->
                onTabSelected(position, loaded)
            }
            // Up to three tabs share the screen width; with more, the width is divided by 3.3 so
            // part of a fourth tab shows. Each tab is widened by singleOffset and shifted left by
            // diff, which equals singleOffset / 2, so neighbours overlap. Example: width 1080, 5
            // tabs, singleOffset 90 give singleWidth about 327, tab width about 417, diff 45, and
            // tab 2 starts at 654 - 45 = 609.
            val floatCount = if (tabCount > 3) 3.3f else tabCount.toFloat()
            val singleWidth = screentWidth / floatCount
            val tabViewWidth = singleOffset + singleWidth
            val diff = (tabViewWidth - singleWidth) / 2f
            AppCompatTextView(context).apply {
                setPadding(singleOffset, 0, singleOffset, 0)
                // Text shrinks uniformly from 14 sp down to 10 sp in 1 sp steps to fit long
                // subheads.
                setAutoSizeTextTypeUniformWithConfiguration(10, 14, 1, TypedValue.COMPLEX_UNIT_SP)
                tag = index
                text = tabString
                gravity = Gravity.CENTER
                setTextColor(0xFF666666.toInt())
                setBackgroundResource(R.drawable.ic_normal_card_bg_gray_layer)
                layoutParams =
                    FrameLayout.LayoutParams(tabViewWidth.toInt(), singleHeight).also {
                        // Tabs are bottom-aligned, so the taller selected tab extends upward; the
                        // last tab also gets a negative end margin of diff.
                        it.gravity = Gravity.START or Gravity.BOTTOM
                        it.setMarginStart((index * singleWidth - diff).toInt())
                        if (tabCount == index + 1) {
                            it.marginEnd = -diff.toInt()
                        }
                    }
                // Clicking the tab that is already selected does nothing; otherwise the selection
                // is animated and the tier loads through setIndexByClick.
                setOnClickListener {
                    if (selectedTab != it) {
                        setTabSelected(it as TextView, true)
                        setIndexByClick.onClick(index)
                    }
                }
                findViewById<FrameLayout>(R.id.tab_group).addView(this)
            }
        }
        // Starting tab priority: the bird tab when the intent asks for it and one exists, then the
        // free-trial tier, otherwise index 1 when any bird tier exists and index 0 when none does.
        if (needJumpAiBirdItem && findBird) {
            setCheckedTabAndData(indexBird, loaded)
        } else if (findFreeProduct) {
            setCheckedTabAndData(indexFreeProducts, loaded)
        } else {
            setCheckedTabAndData(if (findBird) 1 else 0, loaded)
        }
    }

    /**
     * Redraws the header on each VIP info update: plan name, expiry text and background.
     */
    private val vipChangeListener = object : AccountVipManager.VipChangeListener {
        override fun onChange(data: UserVipResponse.VipInfo) {
            // 套餐名称
            findViewById<TextView>(R.id.vip_title).text =
                parseVipName(this@CloudSaveFragment, data.tierName, data.tierNameKey)
            // 有效期
            if (data.endTime < 1000) {
                // An endTime below 1000 clears the expiry text; larger values are formatted into
                // the expiry_date template.
                findViewById<TextView>(R.id.vip_content).text = ""
            } else {
                findViewById<TextView>(R.id.vip_content).text =
                    GlobalSwap.resConfig(R.string.expiry_date).configWith(DateUtils.formatYearDaySecond(data.endTime))
            }
            // Both branches reset the toolbar; only VIP data gets bg_vip, other data gets the
            // common top background.
            if (data.vip) {
                findViewById<ConstraintLayout>(R.id.iv_background)
                    .setBackgroundResource(R.drawable.bg_vip)
                setupToolbar()
            } else {
                //vip廊的是无效情况,
                setupToolbar()
                //将背景图更换成免费套餐背景图
                findViewById<ConstraintLayout>(R.id.iv_background)
                    .setBackgroundResource(R.drawable.bg_payment_common_top)
                findViewById<TextView>(R.id.vip_title).text =
                    parseVipName(this@CloudSaveFragment, data.tierName, data.tierNameKey)
            }
        }
    }

    /**
     * Handles the four views whose click listener is set to this screen in initListener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go_pay -> {
                //商品是否是鸟图的限时免费
                val selectedProduct = getSelectedProduct()
                // The click is tracked before validation, with the product id (null when nothing
                // is checked) and the tag set by updatePayButton: bird, free_trial, pay or
                // subscribe.
                findViewById<TextView>(R.id.go_pay).payClickTrack(
                    "selected_product_id" to selectedProduct?.productId,
                    "button_state" to findViewById<TextView>(R.id.go_pay).tag
                )
                if (selectedProduct == null) {
                    ToastUtils.showShort(R.string.payment_please_choose_time)
                    return
                }
                // Free bird items are claimed, not bought; non-VIP users are sent to tab 1
                // instead, using the stored loaded flag.
                if (selectedProduct.localCurrentFreeBirdItem) {
                    if (!AppPreferences.getInstance(this).isUserVip) {
                        LogUtils.d(TAG, "bird tabIndex : 1")
                        setCheckedTabAndData(1, loaded)
                        return
                    }
                    //调用接口，进行鸟图的赠送
                    selectedProduct.localCurrentTierUid?.also { uid ->
                        if (uid.isEmpty()) {
                            ToastUtils.showShort(R.string.payment_pay_failed_totally)
                            return
                        }
                        // The return inside this also block leaves onClick because also is inline,
                        // so the failure toast after the block runs only when localCurrentTierUid
                        // is null. The claim request runs on the worker dispatcher while the
                        // loading dialog is shown.
                        lifecycleScope.launch {
                            showLoadingDialog()
                            //bird free
                            val result = withContext(CoroutineDispatchers.worker()) {
                                GlobalSwap.await(
                                    ApiClient.getInstance().getBirdFreeProduct(
                                        BirdFreeProductEntry(uid, selectedProduct.productId)
                                    )
                                )
                            }
                            dismissLoadingDialog()
                            // A null result and a non-zero result code both show receive_fail; on
                            // result 0 the current tier's free product is marked received and the
                            // tier is redrawn with its product rows rebuilt.
                            if (result != null){
                                if (result.result == 0){
                                    currentTier?.apply {
                                        this.freeProduct.setReceived(true)
                                        updateTier(this, true)
                                    }
                                    ToastUtils.showShort(R.string.receive_scuess)
                                }else{
                                    ToastUtils.showShort(R.string.receive_fail)
                                }
                            }else{
                                ToastUtils.showShort(R.string.receive_fail)
                            }
                        }
                        return
                    }
                    ToastUtils.showShort(R.string.payment_pay_failed_totally)
                    return
                }

                // Paid and free-trial products go to the shared pay helper with a
                // PaymentResultHandler bound to this screen; the subscription event is reported
                // after the flow is started.
                PayOprationHelper.startListPayNormal(this, selectedProduct, PaymentResultHandler(this))
                reportSubscriptionShow("pay_click")
            }

            R.id.vip_more_detail -> {
                // Opens the detail screen with the tier matching the cached VIP info, or null when
                // none matches.
                VipServiceOldActivity.start(this, usingTire)
            }

            R.id.tv_tc -> {
                // Opens the tier comparison screen with HIDE_BUY_BUTTON set to true.
                val intent = Intent(context, TierContrastActivity::class.java)
                intent.putExtra("HIDE_BUY_BUTTON", true)
                context?.startActivity(intent)
                reportSubscriptionShow("details_introduction_click")
            }

            R.id.cs_purchase_record -> {
                reportSubscriptionShow("restore_purchase_record")
                // Records the clicked view as referrer track node on activity's intent when that
                // intent exists.
                activity?.intent?.apply {
                    Tracker.putReferrerTrackNode(this, v)
                }
                // Stripe payments open VipManagerActivity; other providers open the Flutter record
                // page with the theme colour as an ARGB hex string, e.g. 0xFF2196F3 becomes
                // ff2196f3.
                if (UnifiedPayCore.isStripePay()) {
                    VipManagerActivity.start(this, 0, "vip_purchase_product_page")
                } else {
                    GlobalSwap.openFlutterPage(
                        "flutter_record_page"
                        , "oemColor" to Integer.toHexString(ContextCompat.getColor(context, R.color.theme_color)),
                        "tierServiceType" to 0)
                }
            }
        }
    }

    //现在的vip信息
    val usingTire: TierBean?
        get() {
            // Returns the tier whose id equals the cached VIP tierId. A missing cache, a tierId of
            // 0, an empty list or no matching id all give null; the first match wins if ids
            // repeat.
            AccountVipManager.get().cacheVipInfo?.apply {
                if (tierId != 0 && mTierList.isNotEmpty()) {
                    mTierList.forEach {
                        if (it.id == tierId) {
                            return it
                        }
                    }
                }
            }
            return null
        }

    /**
     * Inflates one product row into controller and may check it. A free bird item on a tier with a
     * bird free item shows topTextRes on top, the bird plan title as category and a 19 sp price
     * with no price text set; other products show categrayRes on top, currency, current price and
     * topTextRes as category.
     */
    @SuppressLint("InflateParams")
    private fun addProductItem(
        controller: CheckLinearLayoutContainer,
        productBean: ProductBean,
        tire: TierBean,
        categrayRes: String,
        topTextRes: String,
    ) {
        // Logs the whole product as JSON for every row added.
        LogUtils.d(TAG, "set Item Bean ${JSON.toJSONString(productBean)}")
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.item_product_desc, null)
        // Inflated without a parent, so the params are set explicitly to fill the width and wrap
        // the height.
        inflate.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (tire.birdFreeItemExit() && productBean.localCurrentFreeBirdItem) {
            inflate.findViewById<TextView>(R.id.top_text).text = topTextRes
            inflate.findViewById<TextView>(R.id.price)
                .setTextSize(19f)
            inflate.findViewById<TextView>(R.id.item_categray).text =
                GlobalSwap.string(R.string.bird_fans_free_plan_title)
        } else {
            inflate.findViewById<TextView>(R.id.top_text).text = categrayRes
            inflate.findViewById<TextView>(R.id.price_unit).text = productBean.currency
            inflate.findViewById<TextView>(R.id.price).text = productBean.currentPrice
            inflate.findViewById<TextView>(R.id.item_categray).text = topTextRes
        }
        controller.addView(inflate)
        // The default or locally free product is pre-checked as it is added. Its position is
        // its child index in the container being filled.
        if (tire.defaultProductId == productBean.productId) {
            controller.check(controller.indexOfChild(inflate))
        }
        // The row is also checked when it is the tier's local free product; this runs after the
        // default-product check.
        if (tire.localFreeProductId == productBean.productId) {
            controller.check(controller.indexOfChild(inflate))
        }
    }

    /**
     * Sets the pay button's text, tag and enabled state, and the description shown under it, for
     * productBean.
     */
    private fun updatePayButton(productBean: ProductBean) {
        // Free bird items read get_free for VIPs and get_awareness_first_bt otherwise;
        // free-recommended products read free_trial_btn_long; all others read vip_subscribe_now,
        // tagged pay under China pay and subscribe elsewhere.
        if (productBean.localCurrentFreeBirdItem) {
            findViewById<TextView>(R.id.go_pay).setText(
                if (AppPreferences.getInstance(this).isUserVip) {
                    R.string.get_free
                } else {
                    R.string.get_awareness_first_bt
                }
            )
            findViewById<TextView>(R.id.go_pay).tag = "bird"
        } else if (productBean.localCurrentFreeRecommand) {
            findViewById<TextView>(R.id.go_pay).setText(R.string.free_trial_btn_long)
            findViewById<TextView>(R.id.go_pay).tag = "free_trial"
        } else {
            if (isChinaPay) {
                findViewById<TextView>(R.id.go_pay).tag = "pay"
            } else {
                findViewById<TextView>(R.id.go_pay).tag = "subscribe"
            }
            findViewById<TextView>(R.id.go_pay).setText(R.string.vip_subscribe_now)
        }
        // Only a free bird item can disable the button: received true and VIP gives disabled,
        // received true and non-VIP stays enabled, and with no currentTier it stays enabled.
        findViewById<TextView>(R.id.go_pay).isEnabled =
            if (productBean.localCurrentFreeBirdItem) {
                currentTier?.let {
                    !(it.birdReceived() && AppPreferences.getInstance(this).isUserVip)
                } ?: true
            } else {
                true
            }
        // The description is shown only when productDesc is non-null and the helper returns text;
        // otherwise product_desc keeps its previous visibility and text.
        productDesc?.apply {
            val descText = PayOprationHelper.buildVipListDescText(productBean, this@CloudSaveFragment, usingTire, currentTier)
            descText?.let {
                findViewById<TextView>(R.id.product_desc).visibility = View.VISIBLE
                findViewById<TextView>(R.id.product_desc).apply {
                    // LinkMovementMethod makes the privacy policy span clickable, and the
                    // transparent highlight hides the press colour.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                    text = StringUtils.getSingleSpan(
                        descText,
                        this@CloudSaveFragment.getString(R.string.privacy_policy),
                        this.resources.getColor(R.color.theme_color)
                    ) {
                        // Tapping the span opens the privacy policy page in the web view and
                        // reports statement_link_click.
                        WebViewActivity.start(
                            context,
                            AppUrlManager.getInstance().privacyPolicy,
                            this@CloudSaveFragment.getString(R.string.privacy_policy),
                        )
                        reportSubscriptionShow("statement_link_click")
                    }
                }
            }
        }
    }

    /**
     * Reports back_click and returns false.
     */
    override fun isExchangeDetailPage(): Boolean {
        reportSubscriptionShow("back_click")
        return false
    }

    /**
     * Layout inflated for this screen; every findViewById lookup in this class refers to it.
     */
    override fun getLayoutId2(): Int {
        return R.layout.fragment_cloud_service
    }

    /**
     * Wires the screen once the layout is set: app-state and VIP listeners (both removed in
     * onDestroy), tracking nodes, a loading dialog while products and descriptions are queried, a
     * VIP info refresh, the description grid and click listeners.
     */
    @SuppressLint("InflateParams", "StringFormatInvalid", "ResourceType")
    override fun initListener() {

        com.ai.guard.taltelor.utils.AppUtils.registerAppStatusChangedListener(this, this)
        Tracker.setTrackNode(
            this,
            PageTrackNode(
                this, "spmB" to "vip_purchase_product_page"
            )
        )
        Tracker.setTrackNode(findViewById<LinearLayout>(R.id.ll_go_pay), TrackNode("spmC" to "bottom_area"))
        Tracker.setTrackNode(findViewById<TextView>(R.id.go_pay), TrackNode("spmD" to "pay_button"))

        setupToolbar()
        AccountVipManager.get().addVipChangeListener(vipChangeListener, true)
        showLoadingDialog()
        PayManager.get().queryProductsAndDesc(this, !isChinaPay, 0, CloudSavePayResultCallback(this))

        AccountVipManager.get().queryVipInfoAutoCancel(this)
        // Three-column grid backed by tierDescList, so updateTier's in-place refill appears after
        // notifyDataSetChanged.
        findViewById<RecyclerView>(R.id.rv_tier_desc).layoutManager = GridLayoutManager(context, 3)
        val adapter = TierDescAdapter(
            R.layout.item_tier_desc,
            tierDescList
        )
        findViewById<RecyclerView>(R.id.rv_tier_desc).adapter = adapter
        findViewById<TextView>(R.id.tv_tc).setOnClickListener(this)
        findViewById<TextView>(R.id.go_pay).setOnClickListener(this)
        findViewById<TextView>(R.id.vip_more_detail).setOnClickListener(this)
        findViewById<CommonSettingItemView>(R.id.cs_purchase_record).setOnClickListener(this)

        val paymentUtil = PaymentUtil
        // Momo pay only: builds PaymentData with momoPayCheck set and passes it to
        // parsePaymentInfo.
        if (paymentUtil.isMomoPay()) {
            val paymentData = PaymentUtil.PaymentData()
            paymentData.momoPayCheck = true
            paymentUtil.parsePaymentInfo(this, paymentData)
        }
    }

    /**
     * Called on init and on every VIP change; the back arrow reports back_click before finishing
     * the screen.
     */
    private fun setupToolbar() {
        findViewById<MyToolBar>(R.id.toolbar).apply {
            setTitle(GlobalSwap.resConfig(R.string.payment_cloud_save).configAppName())
                .setTitleColor(resources.getColor(R.color.white))
                .setOnLeftClickListener {
                    reportSubscriptionShow("back_click")
                    finish()
                }
                .setLeftDrawable(R.mipmap.tnav_arrow_left)
                .setBackgroundColor(0xFF322926.toInt())
        }
    }


    /**
     * Removes the app-state and VIP listeners added in initListener so they no longer reference
     * this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        com.ai.guard.taltelor.utils.AppUtils.unregisterAppStatusChangedListener(this)
        AccountVipManager.get().removeVipChangeListener(vipChangeListener)
    }

    /**
     * The page view is tracked on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        pvTrack()
    }

    /**
     * Tracks the page view for activity and the bottom pay area.
     */
    fun pvTrack() {
        activity.payPVTrack()
        findViewById<LinearLayout>(R.id.ll_go_pay).payTrack()
    }

    override fun onForeground() {

    }

    /**
     * Going to the background is reported as a to_background subscription event.
     */
    override fun onBackground() {
        reportSubscriptionShow("to_background")
    }
}
