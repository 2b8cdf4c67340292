/*
 * Shows the user's current cloud-save plan, lists the purchasable tiers as a row of tabs and
 * starts payment for the product picked under the selected tab. initView wires PayViewModel
 * LiveData observers first and then asks for the user's plan and the tier list. On the China node
 * the tier list is drawn at once. Otherwise its product ids are first queried through
 * GooglePayHelper, and the tabs are drawn only when pay state 17 or an error reaches
 * updatePayState. A tab's index in tab_group matches its index in mTierList, and each checked
 * row's index matches its product list, which getSelectedProduct and the tracking code rely on.
 */
package com.ai.guard.taltelor.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.Utils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.PaySupportDevice
import com.ai.addx.model.ProductBean
import com.ai.addx.model.payment.AddxPayState
import com.ai.addx.model.response.ProductDescReponse
import com.ai.addx.model.response.ProductListResponse
import com.ai.addx.model.response.TierListResponseV2
import com.ai.addx.model.response.cloudsave.PaymentResponse
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.trace.other.TrackManager
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.AppUrlManager
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.addxbase.util.PaymentUtil
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.vipTierId2String
import com.ai.guard.taltelor.ChoosePayTypeDialog
import com.ai.guard.taltelor.PaymentTrack
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.TierContrastActivity
import com.ai.guard.taltelor.fragment.adapter.TierDescAdapter
import com.ai.guard.taltelor.manager.GooglePayHelper
import com.ai.guard.taltelor.manager.PayHelper
import com.ai.guard.taltelor.utils.JumpUtils
import com.ai.guard.taltelor.viewmodel.PayViewModel
import com.ai.guard.taltelor.weiget.dialog.LoadingDialog
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.MyToolBar
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.fragment_cloud_service.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An activity (it extends BaseActivity) that also takes GooglePayHelper tracking codes through
 * onTrack and app foreground/background changes through onBackground.
 */
class CloudSaveFragment : BaseActivity(), View.OnClickListener,GooglePayHelper.CallBack, Utils.OnAppStatusChangedListener {

    companion object {
        private const val PAYMENT_PAGE_FROM = "payment_page_from"
        private const val NEED_JUMP_AI_BIRD = "need_jump_ai_bird"
        /**
         * Reports the page event before the intent is built, using "other" when pageFrom is null;
         * the extra is put only for a non-null pageFrom.
         */
        fun buildIntent(activity: Activity, pageFrom: String? = null): Intent {
            PaymentTrack.reportPageEvent(pageFrom ?: "other")
            return Intent(activity, CloudSaveFragment::class.java).also {
                pageFrom?.let { from -> it.putExtra(PAYMENT_PAGE_FROM, from) }
            }
        }
    }

    /**
     * Read once when the activity is constructed; it decides whether tiers are shown directly or
     * after a store query, and whether paying opens the choose-pay-type dialog or the overseas
     * flow.
     */
    private val isChinaNode = AppFuntionHelper.isChinaPay()

    /**
     * Tab spacing and heights are converted from dp lazily; a selected tab is singleSelectHeight
     * tall, 6dp more than an unselected one.
     */
    private val singleOffset: Int by lazy { DensityUtils.dp2px(10f) }
    private val singleHeight: Int by lazy { DensityUtils.dp2px(40f) }
    private val singleSelectHeight: Int by lazy { DensityUtils.dp2px(46f) }
    private val screentWidth: Int by lazy { DensityUtils.getScreenWidth(this) }

    /**
     * False when the extra is absent; buildIntent does not set it. When true, setUIInfo opens on
     * the bird-type tier if one exists.
     */
    private val needJumpAiBirdItem: Boolean by lazy { intent.getBooleanExtra(NEED_JUMP_AI_BIRD, false) }

    /**
     * Assigned only in setUIInfo; onTabSelected, getUsingTire and the tracking methods read it, so
     * they must run after tiers have been drawn or the read throws.
     */
    private lateinit var mTierList: List<TierListResponseV2.DataBean.TierBean>

    private var mLoadingHandler: com.ai.guard.taltelor.weiget.dialog.LoadingDialog? = null

    /**
     * The tab view currently styled as selected; setSelectStyle needs it to restore the previous
     * tab, and its index in tab_group is used as the index into mTierList.
     */
    private var selectTextView: TextView? = null
    private var mSelectedTierBean: TierListResponseV2.DataBean.TierBean? = null
    private var choosePayTypeDialog: ChoosePayTypeDialog? = null
    /**
     * Backs TierDescAdapter, so it is cleared and refilled in place and the adapter notified,
     * never replaced.
     */
    private val tierDescribeList = arrayListOf<TierListResponseV2.DataBean.TierBean.TierDescribeListBean>()
    /**
     * Rows in llContainerCommonAndSub are added in this list's order, so a checked index there is
     * a direct index into this list; upgradeProductList pairs with llContainerUpgrade in the same
     * way.
     */
    private lateinit var commonAndSubProductList: ArrayList<ProductBean>
    private lateinit var upgradeProductList: ArrayList<ProductBean>
    private lateinit var mPayViewModel: PayViewModel
    var list = ArrayList<PaymentResponse.PaymentData.PaymentItem>()
    private var mQueryPurchaseList: ArrayMap<Int, ProductListResponse.DataBean.ListBean>? = null
    /**
     * Holds the server tier list on the non-China path while the store query runs; pay state 17,
     * the query error path and tracking all read it.
     */
    private var mTempTierList: List<TierListResponseV2.DataBean.TierBean>? = null
    /**
     * Stays null until the store query answers; once set it is sent with every show event as the
     * error code.
     */
    private var mProductQueryState: Int? = null

    override fun getLayoutId() = R.layout.fragment_cloud_service
    /**
     * Observers are registered before refreshPageInfo so that the first plan and tier responses
     * reach them.
     */
    override fun initView() {
        val showTimes = SharedPrefs.getInstance(context).getInt("key_cloud_save_fragment_show_times",0)
        SharedPrefs.getInstance(context).put("key_cloud_save_fragment_show_times",showTimes)
        // Paired with the unregister in onDestroy.
        AppUtils.registerAppStatusChangedListener(this, this)

        // Created before any observer can fire, because observers reach getSelectedProduct, which
        // indexes these lists.
        commonAndSubProductList = arrayListOf()
        upgradeProductList = arrayListOf()

        mPayViewModel = ViewModelUtils.get(PayViewModel::class.java, this)

        initTool()

        // The user's plan LiveData comes from PayViewModel's companion, not from this instance;
        // every update redraws the plan card.
        PayViewModel.userInfo().observe(this) { setVipCardUi(it) }
        // A true value means something changed on the server side, so both the plan and the tier
        // list are requested again.
        mPayViewModel.mGetFreeLiveData.observe(this) { refresh ->
            if (refresh) {
                refreshPageInfo()
            }
        }

        // Loading shows the dialog; any other state hides it and asks for the plan info again.
        mPayViewModel.mLocalQueryState.observe(this) {
            if (it.first == RxViewModel.State.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
                mPayViewModel.getUserVipPlanInfo()
            }
        }

        // A null tier list is treated as a network failure: a toast and the loading dialog is
        // closed, leaving the tabs as they were.
        mPayViewModel.mTierListLiveData.observe(this) {
            if (it == null) {
                ToastUtils.showShort(R.string.network_low)
                dismissLoadingDialog()
            }
            else {
                onLoadedServerProducts(it)
            }
        }

        // Pay results also come from a companion-level LiveData; every state goes through
        // updatePayState.
        PayViewModel.mPayResultState.observe(this) {
            LogUtils.df(TAG, "pay state : %s", it)
            if (this.context == null) {
                return@observe
            }
            LogUtils.df(TAG, "pay state : %s", it)
            if (updatePayState(it)) return@observe
        }

        // Descriptions arrive after setDescAndPayButton asked for them when none were cached, so
        // this re-runs it for whichever product is checked now.
        mPayViewModel.mProductDescLiveData.observe(this) { descData ->
            if (descData != null) {
                val productBean = getSelectedProduct()
                if (productBean != null) {
                    setDescAndPayButton(productBean)
                }
            }
        }

        // Three description cells per row.
        rv_tier_desc.layoutManager = GridLayoutManager(context, 3)
        val adapter = TierDescAdapter(R.layout.item_tier_desc, tierDescribeList)
        rv_tier_desc.adapter = adapter
        tv_tc.setOnClickListener(this)
        go_pay.setOnClickListener(this)
        vip_more_detail.setOnClickListener(this)
        cs_purchase_record.setOnClickListener(this)

        // Shows the loading dialog through getTierList; the tier observer or a later pay state
        // closes it.
        refreshPageInfo()

        // Runs a payment info check with only momoPayCheck set and no product id.
        if (PaymentUtil.isMomoPay()) {
            val paymentData = PaymentUtil.PaymentData()
            paymentData.momoPayCheck = true
            PaymentUtil.parsePaymentInfo(this, paymentData)
        }
    }

    /**
     * A null plan is ignored. An endTime below 1000 is shown as no expiry date, for example 0
     * gives an empty text; larger values are formatted as a date. The background then follows the
     * vip flag.
     */
    private fun setVipCardUi(it: UserVipResponse.VipInfo?) {
        if (it == null) {
            return
        }
        vip_title.text = vipTierId2String(it.tierId)
        if (it.endTime < 1000L) {
            vip_content.text = ""
        } else {
            vip_content.text =
                GlobalSwap.resConfig(R.string.expiry_date).configWith(DateUtils.formatYearDaySecond(it.endTime))
        }
        if (it.vip) {
            setVipUi(it)
        } else {
            setNormalUi(it)
        }
    }



    /**
     * The common/sub container wins when checked, otherwise the upgrade container is read. Each
     * container's listener clears the other, so normally only one holds a check. Returns null when
     * nothing is checked or the container view is not there yet.
     */
    private fun getSelectedProduct(): ProductBean? {
        var productBean: ProductBean? = null
        if (llContainerCommonAndSub != null) {
            if (llContainerCommonAndSub.checkedIndex != -1) {
                productBean = commonAndSubProductList[llContainerCommonAndSub.checkedIndex]
            } else if (llContainerUpgrade.checkedIndex != -1) {
                productBean = upgradeProductList[llContainerUpgrade.checkedIndex]
            }
        }
        return productBean
    }

    /**
     * Finds the tier of the user's current plan by a linear scan of mTierList; tierId 0, no plan
     * info or no matching tier gives null.
     */
    fun getUsingTire(): TierListResponseV2.DataBean.TierBean? {

		val t = PayViewModel.userInfo().value
        if (t == null || t.tierId == 0) {
            return null
        }
        if (mTierList.isNotEmpty()) {
            for (tierBean in mTierList) {
                if (tierBean.id == t.tierId) {
                    return tierBean
                }
            }
        }
        return null
    }

    /**
     * With isChina true the product rows are rebuilt: the data methods first clear both containers
     * and set their listeners, then setTabItemUi adds rows and may check the tier's default. If
     * neither container got a check, the first common row is checked. With isChina false (the
     * store query error path) only the description grid changes.
     */
    internal fun onTabSelected(tabIndex: Int, isChina: Boolean = true) {
        val selectedTierBean = mTierList[tabIndex]
        mSelectedTierBean = selectedTierBean
        if (isChina) {
            onTabSelectedSetUiVisible(selectedTierBean)
            setTabNormalItemData(selectedTierBean)
            setTabUpgradeItemData(selectedTierBean)
            setTabItemUi(selectedTierBean)
            if (llContainerCommonAndSub.checkedIndex == -1 && llContainerUpgrade.checkedIndex == -1) {
                llContainerCommonAndSub.check(0)
            }
        }
        setTabDescriptionUi(selectedTierBean)
    }

    /**
     * The last describe entry is not shown in the grid: its title becomes the tier-compare link
     * text. For example four entries give three grid cells, and the fourth title goes on tv_tc. An
     * empty list empties the grid and leaves tv_tc unchanged.
     */
    private fun setTabDescriptionUi(selectedTierBean: TierListResponseV2.DataBean.TierBean) {
        tierDescribeList.clear()
        if (!selectedTierBean.tierDescribeList.isNullOrEmpty()) {
            tierDescribeList.addAll(selectedTierBean.tierDescribeList)
            tv_tc.text = tierDescribeList[tierDescribeList.lastIndex].title
            tierDescribeList.removeAt(tierDescribeList.lastIndex)
        }
        val adapter = rv_tier_desc.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Common rows put the duration on top and the tier name below; upgrade rows put the "upgrade
     * from current tier to selected tier" text on top and the duration below.
     */
    private fun setTabItemUi(selectedTierBean: TierListResponseV2.DataBean.TierBean) {
        for (productBean in commonAndSubProductList) {
            setProductItemInfo(
                llContainerCommonAndSub,
                productBean,
                selectedTierBean,
                productBean.month,
                selectedTierBean.subhead
            )
        }
        for (productBean in upgradeProductList) {
            setProductItemInfo(
                llContainerUpgrade,
                productBean,
                selectedTierBean,
                getString(R.string.upgrage_to_plan, getUsingTire()?.subhead, selectedTierBean.subhead),
                productBean.month
            )
        }
    }

    /**
     * Sorted by ascending productId so the row order, and thus the row index used by the listener,
     * is stable. Selecting an upgrade row clears the common container and refreshes the
     * description and pay button.
     */
    private fun setTabUpgradeItemData(selectedTierBean: TierListResponseV2.DataBean.TierBean) {
        upgradeProductList.clear()
        if (selectedTierBean.upgradeProductList != null) {
            upgradeProductList.addAll(selectedTierBean.upgradeProductList)
        }

        if (upgradeProductList.size > 1) {
            upgradeProductList.sortWith(compareBy { it.productId })
        }

        llContainerUpgrade.visibility = if (upgradeProductList.isEmpty()) View.GONE else View.VISIBLE
        // The check is cleared before the views are removed, so no stale index survives into the
        // new rows.
        llContainerUpgrade.clearCheck()
        llContainerUpgrade.removeAllViews()
        llContainerUpgrade.setOnCheckedChangeListener { newPosition, _ ->
            llContainerCommonAndSub.clearCheck()
            val bean = upgradeProductList[newPosition]
            setDescAndPayButton(bean)
        }
    }

    /**
     * Common and subscription products are merged and then sorted together by productId, so the
     * final order follows id, not source list. For example ids [30, 10] plus [20] become [10, 20,
     * 30].
     */
    private fun setTabNormalItemData(selectedTierBean: TierListResponseV2.DataBean.TierBean) {
        commonAndSubProductList.clear()
        if (selectedTierBean.commomProductList != null) {
            commonAndSubProductList.addAll(selectedTierBean.commomProductList)
        }
        if (selectedTierBean.subProductList != null) {
            commonAndSubProductList.addAll(selectedTierBean.subProductList)
        }

        if (commonAndSubProductList.size > 1) {
            commonAndSubProductList.sortWith(compareBy { it.productId })
        }

        llContainerCommonAndSub.visibility = if (commonAndSubProductList.isEmpty()) View.GONE else View.VISIBLE
        llContainerCommonAndSub.clearCheck()
        llContainerCommonAndSub.removeAllViews()
        llContainerCommonAndSub.setOnCheckedChangeListener { newPosition, _ ->
            llContainerUpgrade.clearCheck()
            val bean = commonAndSubProductList[newPosition]
            setDescAndPayButton(bean)
        }
        // Shown on every rebuild; it is not hidden again here even when both lists are empty.
        pay_item_root.visibility = View.VISIBLE
    }

    /**
     * Bird-type tiers replace the normal area with the supported device list.
     */
    private fun onTabSelectedSetUiVisible(selectedTierBean: TierListResponseV2.DataBean.TierBean) {
        if (selectedTierBean.currentBirdType()) {
            bird_item_container.visibility = View.VISIBLE
            normal_item_container.visibility = View.GONE
            addBirdSupportDevice(selectedTierBean.supportDeviceList)
        } else {
            normal_item_container.visibility = View.VISIBLE
            bird_item_container.visibility = View.GONE
        }
    }

    /**
     * Rebuilt from scratch each time; a null list leaves the area empty. Each row's icon loads
     * through Glide with a camera placeholder.
     */
    private fun addBirdSupportDevice(supportDeviceList: List<PaySupportDevice>?) {
        bird_support_device.removeAllViews()
        supportDeviceList?.forEach {
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.item_cloud_save_bird_support_device, null, false)

            Glide.with(this).load(it.icon)
                .placeholder(R.mipmap.ic_camera_place_holder_big).into(inflate.findViewById<ImageView>(R.id.bird_support_device_icon))

            inflate.findViewById<TextView>(R.id.bird_support_device_name).text = it.deviceName
            bird_support_device.addView(inflate)
        }
    }

    /**
     * Adds one product row to the given container. A free bird item in a tier that has one shows a
     * fixed title and a received or not-yet-received price text; any other item shows top text,
     * currency and price.
     */
    private fun setProductItemInfo(
        linearLayout: CheckLinearLayoutContainer,
        productBean: ProductBean,
        selectedTierBean: TierListResponseV2.DataBean.TierBean,
        top: String,
        bottom: String
    ) {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.item_product_desc, null)
        rootView.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams
                .WRAP_CONTENT
        )
        if (selectedTierBean.birdFreeItemExit() && productBean.localCurrentFreeBirdItem) {
            rootView.findViewById<TextView>(R.id.top_text).text = GlobalSwap.string(R.string.bird_fans_free_plan_title)
            rootView.findViewById<TextView>(R.id.price).setTextSize(19f)
            val payStatus = if (selectedTierBean.birdReceived()) R.string.bird_fans_free_plan_price_finish else R.string.bird_fans_free_plan_price
            rootView.findViewById<TextView>(R.id.price).setText(payStatus)
        } else {
            rootView.findViewById<TextView>(R.id.top_text).text = top
            rootView.findViewById<TextView>(R.id.price_unit).text = productBean.currency
            rootView.findViewById<TextView>(R.id.price).text = productBean.currentPrice
        }

        rootView.findViewById<TextView>(R.id.item_categray).text = bottom
        linearLayout.addView(rootView)
        // The new row is the last child, so indexOfChild gives its position. If the default and
        // the local free product are different rows, whichever row is added later keeps the check.
        if (selectedTierBean.defaultProductId == productBean.productId) {
            linearLayout.check(linearLayout.indexOfChild(rootView))
        }
        if (selectedTierBean.localFreeProductId == productBean.productId) {
            linearLayout.check(linearLayout.indexOfChild(rootView))
        }
    }

    /**
     * Label: free bird item gives "get now", free recommended gives the free trial text, anything
     * else gives buy. Only a free bird item whose tier was already received disables the button.
     */
    private fun setDescAndPayButton(productBean: ProductBean) {
        go_pay.setText(if (productBean.localCurrentFreeBirdItem) R.string.get_now else if (productBean.localCurrentFreeRecommand) R.string.free_trial_btn_long else
            R.string.cloud_service_buy
        )
        go_pay.isEnabled = !(productBean.localCurrentFreeBirdItem && (mSelectedTierBean?.birdReceived()
            ?: false))
        // Descriptions are cached in the LiveData; when absent they are requested and the
        // mProductDescLiveData observer calls back here when they arrive.
        val descData = mPayViewModel.mProductDescLiveData.value
        if (descData == null) {
            mPayViewModel.getProductDesc()
        } else {
            buildDescText(productBean, descData)
        }
    }

    /**
     * The view model builds the text from the product, the user's current tier and the selected
     * tier; a null result leaves product_desc as it was.
     */
    private fun buildDescText(productBean: ProductBean, descData: ProductDescReponse.DataBean) {
        val desc = mPayViewModel.buildDescText(productBean, descData, this.getUsingTire(), mSelectedTierBean)
        if (desc != null) {
            product_desc.visibility = View.VISIBLE
            product_desc.apply {
                // LinkMovementMethod is needed for the privacy-policy span to receive clicks, and
                // the transparent highlight stops a tint flashing on tap.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                text = StringUtils.getSingleSpan(desc, getString(R.string.privacy_policy), resources.getColor(R.color.theme_color)) {
                    JumpUtils.toWebViewActivity(
                        context,
                        getString(R.string.privacy_policy),
                        AppUrlManager.getInstance().privacyPolicy,
                        false
                    )
                    reportShowEvent("statement_link_click ")
                }
            }
        }
    }

    /**
     * Purchase records also report a show event before opening the page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.smartaddx.taltelor.R.id.go_pay -> payForProduct()
            com.smartaddx.taltelor.R.id.tv_tc -> toTierCompairActivity()
            com.smartaddx.taltelor.R.id.vip_more_detail -> jumpToPage(VipServiceFragment())
            com.smartaddx.taltelor.R.id.cs_purchase_record -> {
                reportShowEvent("restore_purchase_record")
                jumpToPage(DetailVipFragment())
            }
        }
    }

    private fun toTierCompairActivity() {
        val intent = Intent(context, TierContrastActivity::class.java)
        // The compare page is opened in view-only mode, without its buy button.
        intent.putExtra("HIDE_BUY_BUTTON", true)
        context?.startActivity(intent)
        reportShowEvent("details_introduction_click")
    }

    /**
     * Needs a checked product, else a toast. Free bird items are claimed instead of bought.
     * Otherwise the route is: momo pay check, then the overseas flow for Dzees home, then the
     * choose dialog on the China node, else the overseas flow.
     */
    private fun payForProduct() {
        val selectProduct = getSelectedProduct()
        if (selectProduct == null) {
            ToastUtils.showShort(R.string.payment_please_choose_time)
            return
        }
        val paymentId = selectProduct.productId.toString()
        if (selectProduct.localCurrentFreeBirdItem) {
            payForFreeBirdItem(selectProduct)
            return
        }

        if (AppFuntionHelper.isMoMoPay()) {
            val paymentData = PaymentUtil.PaymentData()
            paymentData.paymentId = paymentId
            paymentData.momoPayCheck = false
            paymentData.price = selectProduct.currentPrice
            PaymentUtil.parsePaymentInfo(this,paymentData)
            return
        } else if (AppFuntionHelper.isDzeesHome()) {
            startOverseaPay(selectProduct)
        } else {
            if (isChinaNode) {
                showChoosePayTypePop(selectProduct)
            } else {
                startOverseaPay(selectProduct)
            }
        }
        // Reached only by the overseas and choose-dialog routes; the free bird and momo routes
        // return before it.
        reportShowEvent("pay_click")
    }

    private fun refreshPageInfo() {
        getPlayInfo()
        getTierList()
    }

    /**
     * Needs both a tier uid and a product id. The claim runs on the worker dispatcher inside
     * lifecycleScope, so it is cancelled with the activity. The loading dialog wraps only the
     * call.
     */
    private fun payForFreeBirdItem(payBean: ProductBean?) {
        if (payBean?.localCurrentTierUid.isNullOrEmpty() || payBean?.productId == null) {
            ToastUtils.showShort(R.string.payment_pay_failed_totally)
            return
        }
        lifecycleScope.launch {
            showLoadingDialog()
            val freeBirdItemResult = withContext(CoroutineDispatchers.worker()) {
                freeBirdItemResult(payBean)
            }
            dismissLoadingDialog()

            // Only a non-null result with code 0 counts as claimed and reloads the page; null or
            // any other code shows the failure toast.
            if (freeBirdItemResult != null && freeBirdItemResult.getResult() == 0) {
                refreshPageInfo()
                ToastUtils.showShort(R.string.receive_scuess)
            } else
                ToastUtils.showShort(R.string.receive_fail)
        }
    }

    private fun startOverseaPay(selectProduct: ProductBean) {
        val paymentId = selectProduct.productId.toString()
        // productType 1 goes through the subscription flow, every other type through a one-time
        // purchase; this activity is passed as the callback.
        if (selectProduct.productType == 1) {
            mPayViewModel.startGoogleSubscription(paymentId, this)
        } else {
            mPayViewModel.startGooglePay(paymentId, this)
        }
    }

    private fun getTierList() {
        // The loading dialog opened here is closed by the tier observer, onLoadedServerProducts,
        // or pay states 17 and 18.
        showLoadingDialog()
        mPayViewModel.getTierList()

    }

    private fun getPlayInfo() {
        mPayViewModel.getUserVipPlanInfo()
    }

    /**
     * Returns true for states 8, 10, 14 and 15, which skip the final mLoadingHandler dismiss.
     * State 14 opens a non-cancelable loading dialog that stays until a later state falls through
     * to that dismiss.
     */
    private fun updatePayState(it: AddxPayState): Boolean {
        when (it.payState) {
            // States 1 and 4 are handled as success: the plan and the tier list are both reloaded
            // so the tabs show the new plan.
            1, 4 -> {
                mLoadingHandler?.dismiss()
                it.errorKey = "payment_pay_success"
                reportPayResultEvent(it)
                ToastUtils.showShort(R.string.payment_pay_success)
                choosePayTypeDialog?.dismiss()
                mPayViewModel.getUserVipPlanInfo()
                // getTierList also shows the page loading dialog again until the new list arrives.
                getTierList()
            }
            3, 6 -> {
                ToastUtils.showShort(R.string.payment_pay_failed)
                it.errorKey = "payment_pay_failed"
                reportPayResultEvent(it)
            }
            0 -> {
                ToastUtils.showShort(R.string.payment_user_cancel)
                it.errorKey = "payment_user_cancel"
                reportPayResultEvent(it)
            }
            // Asks the view model for the result of state 8 and waits for the state it posts.
            8 -> {
                mPayViewModel.getWeChatPayResult(activity)
                return true
            }
            11 -> {
                it.errorKey = "payment_product_not_exist"
                ToastUtils.showShort(R.string.payment_product_not_exist)
                reportPayResultEvent(it)
            }
            12 -> {
                it.errorKey = "payment_product_already_paid"
                ToastUtils.showShort(getString(R.string.payment_product_already_paid,AppUtils.getAppName()))
                reportPayResultEvent(it)
            }
            13 -> reportPayResultEvent(it)
            // State 10 restarts the purchase with the product detail GooglePayHelper already
            // holds.
            10 -> {
                GooglePayHelper.getInstance()
                    .buyProduct(this, GooglePayHelper.getInstance().mGoogleProductDetail)
                return true
            }
            14 -> {
                mLoadingHandler = LoadingDialog(this)
                mLoadingHandler?.setCancelable(false)
                mLoadingHandler?.show()
                return true
            }
            15 -> {
                mPayViewModel.refreshGooglePayInfoWhenLocalPaySuccess(activity)
                reportPayResultEvent(it)
                return true
            }
            16 -> {
                choosePayTypeDialog?.dismiss()
                mPayViewModel.getUserVipPlanInfo()
                reportPayResultEvent(it)
            }
            // Store product data is merged into mTempTierList, and the tabs are then drawn with
            // product rows, since setUIInfo defaults to the China-node layout.
            17 -> {
                go_pay.isEnabled = true
                choosePayTypeDialog?.dismiss()
                LogUtils.d(TAG,"mTempTierList size " + mTempTierList?.size)
                mPayViewModel.dealGooglePayProductData(mTempTierList)
                LogUtils.d(TAG,"mTempTierList TOTAL  : " + JSON.toJSONString(mTempTierList))
                setUIInfo(mTempTierList)
                dismissLoadingDialog()
            }
            // Disables paying and redraws the tiers without product rows.
            18 -> {
                go_pay.isEnabled = false
                onQueryProductListError()
            }
        }
        // Every state that did not return early, including states not listed above, closes the
        // payment loading dialog.
        mLoadingHandler?.dismiss()
        return false
    }

    /**
     * toolbar and background are reset for a plan without vip.
     */
    private fun setNormalUi(it: UserVipResponse.VipInfo) {
        initTool()
        iv_background.setBackgroundResource(R.drawable.bg_common)
        vip_title.text = vipTierId2String(it.tierId)
    }

    private fun getAdditionalUid(it: UserVipResponse.VipInfo?): String? {
        return if (it?.subTierList.isNullOrEmpty()) null else it!!.subTierList[0].additionalTierUid
    }

    private fun setVipUi(it: UserVipResponse.VipInfo) {
        iv_background.setBackgroundResource(R.drawable.bg_vip)
        initTool()
    }

    /**
     * Draws the tiers in error mode: the error message is shown and tabs show only descriptions,
     * no products.
     */
    private fun onQueryProductListError() {
        choosePayTypeDialog?.dismiss()
        dismissLoadingDialog()
        setUIInfo(mTempTierList, false)
    }

    /**
     * On the China node the server list is drawn directly. Otherwise the ids of the common,
     * subscription and upgrade products of every tier are collected as strings, duplicates kept,
     * and queried in the store.
     */
    private fun onLoadedServerProducts(it: List<TierListResponseV2.DataBean.TierBean>) {
        if (isChinaNode) {
            setUIInfo(it)
            dismissLoadingDialog()
        } else {
            mTempTierList = it
            mQueryPurchaseList = ArrayMap()
            val googleProductList = arrayListOf<String>()
            for (tierBean in it) {
                tierBean.commomProductList?.forEach {
                    googleProductList.add(it.productId.toString())
                }
                tierBean.subProductList?.forEach {
                    googleProductList.add(it.productId.toString())
                }

                tierBean.upgradeProductList?.forEach {
                    googleProductList.add(it.productId.toString())
                }
            }
            // A non-zero code disables paying and takes the error path. On code 0 this only
            // re-enables paying; the tabs are drawn when pay state 17 reaches updatePayState.
            GooglePayHelper.getInstance().queryProductList(googleProductList) {
                mProductQueryState = it
                LogUtils.d(TAG,"GooglePayHelper track code $it")
                if (it != 0) {
                    go_pay.isEnabled = false
                    onQueryProductListError()
                } else {
                    go_pay.isEnabled = true
                }
            }
        }
    }

    /**
     * A null list changes nothing. The more-detail link is shown only for vip users and is not
     * hidden here.
     */
    private fun setUIInfo(it: List<TierListResponseV2.DataBean.TierBean>?,isChinaNode: Boolean = true) {
        it?.let {
            mTierList = it
            val value = PayViewModel.userInfo().value
            if (value != null && value.vip) {
                vip_more_detail.visibility = View.VISIBLE
            }
            // Posted so the rebuild runs after the current layout pass, when tab_group has its
            // size.
            tab_group.post {
                tab_group.removeAllViews()
                val tabTotalItems = it.size

                if (isChinaNode)
                    cloud_error_msg.visibility = View.GONE
                else
                    cloud_error_msg.visibility = View.VISIBLE
                var certainIndex = 0
                var productIndex = 0
                var bingoCertainIndex = false
                var bingoProductIndex = false
                // Picks the opening tab: the bird tier when needJumpAiBirdItem is set, else a tier
                // with a free recommended subscription product (China layout only), else tab 0. A
                // later match overwrites an earlier one; for example tiers [A, bird B, bird C]
                // give index 2.
                for ((index, tierBean) in it.withIndex()) {
                    if (tierBean.currentBirdType()) {
                        bingoCertainIndex = true
                        certainIndex = index
                    }
                    if (tierBean.haveFreeProduct() && isChinaNode) {
                        tierBean.subProductList?.forEach { productBean ->
                            if (productBean.localCurrentFreeRecommand) {
                                bingoProductIndex = true
                                productIndex = index
                            }
                        }
                    }
                    addTabLayoutItem(tabTotalItems, index, tierBean.subhead, object : OnTabClickListener {
                        override fun onClick(position: Int) {
                            onTabSelected(position, isChinaNode)
                        }
                    })
                }

                if (needJumpAiBirdItem && bingoCertainIndex) {
                    setCheckTabAndData(certainIndex, isChinaNode)
                } else if (bingoProductIndex) {
                    setCheckTabAndData(productIndex, isChinaNode)
                } else
                    setCheckTabAndData(0, isChinaNode)
            }
        }
    }

    /**
     * Guards against an index past the last tab. The style is applied without animation in a post,
     * while the tier data is loaded at once.
     */
    private fun setCheckTabAndData(index: Int, isChinaNode: Boolean) {
        if (index+1 > tab_group.childCount) {
            return
        }
        val childAt = tab_group.getChildAt(index) as TextView
        childAt.post { setSelectStyle(childAt,false) }
        onTabSelected(index,isChinaNode)
    }

    /**
     * Tabs are laid out in a FrameLayout at bottom-start, so a taller selected tab grows upward.
     */
    private fun addTabLayoutItem(
        totalitems: Int,
        currentIndex: Int,
        name: String,
        listener: OnTabClickListener
    ) {
        // with more than three tabs, a partly visible one hints that the row scrolls
        val showItemCount = if (totalitems <= 3) totalitems.toFloat() else 3.3f
        // Each tab is one screen share wide plus singleOffset, shifted left by half that extra.
        // For example a 1080 px screen, 3 tabs and singleOffset 30 give width 360, tab width 390
        // and shift 15, so margins are -15, 345 and 705: neighbours overlap by 30 px.
        val singleItemWidth = (screentWidth / showItemCount)
        val singleItemOffsetWidth = singleItemWidth + singleOffset
        val singleOffsetSize = (singleItemOffsetWidth - singleItemWidth) / 2

        val textView = AppCompatTextView(context)
        textView.setPadding(singleOffset, 0, singleOffset, 0)
        textView.setAutoSizeTextTypeUniformWithConfiguration(10, 14, 1, TypedValue.COMPLEX_UNIT_SP)
        textView.text = name
        textView.gravity = Gravity.CENTER
        textView.setTextColor(-0x99999a)
        textView.setBackgroundResource(R.drawable.ic_normal_card_bg_gray_layer)
        val params = FrameLayout.LayoutParams(singleItemOffsetWidth.toInt(), singleHeight)
        params.gravity = Gravity.START or Gravity.BOTTOM
        params.marginStart =
            (singleItemWidth * currentIndex - singleOffsetSize).toInt()
        // The last tab gets the same negative end margin as the first tab's start, so the row ends
        // flush with the screen edge.
        if (totalitems == currentIndex + 1) {
            params.marginEnd = (0 - singleOffsetSize).toInt()
        }

        textView.layoutParams = params
        // Clicks on the already selected tab are ignored; otherwise the style changes before the
        // tier data loads for the captured index.
        textView.setOnClickListener {
            if (selectTextView != it) {
                setSelectStyle(it as TextView)
                listener.onClick(currentIndex)
            }
        }
        tab_group.addView(textView)
    }

    /**
     * When animated, a 200 ms AutoTransition animates the height change.
     */
    private fun setSelectStyle(view: TextView, animation: Boolean = true) {
        if (animation) {
            val tabGroup = tab_group
            val autoTransition = AutoTransition()
            autoTransition.duration = 200
            TransitionManager.beginDelayedTransition(tabGroup, autoTransition)
        }
        // The pivot defaults to the view's centre, so this scrolls the tab's centre toward
        // mid-screen. For example left 705, width 390 and screen 1080 give 705 + 195 − 540 = 360.
        val to = view.left + (view.pivotX - screentWidth / 2.0f)
        tab_group_scroll.smoothScrollTo(to.toInt(), 0)

        view.setTextColor(-0xcccccd)
        view.setBackgroundResource(R.drawable.ic_select_card_bg_white)
        view.typeface = Typeface.DEFAULT_BOLD
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = singleSelectHeight

        view.layoutParams = layoutParams
        // Brought to front after layout so the selected tab draws over the neighbours it overlaps.
        view.post { view.bringToFront() }
        // The previous tab is restored before selectTextView is overwritten; swapping the order
        // would lose it.
        if (selectTextView != null) {
            val layoutParams = selectTextView?.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = singleHeight
            selectTextView?.let {
                it.layoutParams = layoutParams
                it.typeface = Typeface.DEFAULT
                it.setTextColor(-0x99999a)
                it.setBackgroundResource(R.drawable.ic_normal_card_bg_gray_layer)
            }

        }
        selectTextView = view
    }

    interface OnTabClickListener {
        fun onClick(position: Int)
    }

    /**
     * Called again from setVipUi and setNormalUi on every plan update. Back reports a back_click
     * event before finishing.
     */
    private fun initTool() {
        (findViewById<View>(R.id.toolbar) as MyToolBar)
            .setTitle(
                GlobalSwap.resConfig(R.string.payment_cloud_save).configAppName()
            )
            .setTitleColor(resources.getColor(R.color.white))
            .setOnLeftClickListener {
                reportShowEvent("back_click")
                finish()
            }.setStatusBarColorWhenFullScreen(activity).setLeftDrawable(R.mipmap.tnav_arrow_left)
            .setBackgroundColor(-0xcdd6da)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    /**
     * Kept in a field so pay results can dismiss the dialog.
     */
    private fun showChoosePayTypePop(selectProduct: ProductBean) {
        activity?.let {
            choosePayTypeDialog = ChoosePayTypeDialog(it, selectProduct, mPayViewModel)
            choosePayTypeDialog?.show()
        }
    }

    /**
     * selected_content is added only when a product is checked and the selected tab is in
     * tab_group. productType 2 is labeled with the upgrade text. Off the China node the store
     * products, server tiers and query code with the shown error text are added when present.
     */
    private fun reportShowEvent(endWay: String) {
        val segmentation =
            TrackManager.get().getSegmentation(TrackManager.EventPair.VIPSERVER_SUBSCRIPTION_SHOW)
        segmentation["end_way"] = endWay
        val selectProduct = getSelectedProduct()
        val indexOfChild = tab_group.indexOfChild(selectTextView)
        selectProduct?.let {
            if (indexOfChild == -1) {
                return@let
            }
            val tier = mTierList[indexOfChild]
            val content = if (it.productType == 2) getString(R.string.upgrage_to_plan,getUsingTire()?.subhead, tier.subhead) else tier.subhead
            segmentation["selected_content"] = "$content-${it.month}"
        }
        if (!isChinaNode) {
            GooglePayHelper.getInstance().mGoogleAllProducts?.apply {
                segmentation["product_list"] = JSON.toJSONString(this)
            }
            mTempTierList?.apply {
                segmentation["a4x_product_list"] = JSON.toJSONString(this)
            }
            mProductQueryState?.apply {
                segmentation["error_code"] = this
                segmentation["show_error_info"] = cloud_error_msg.text
            }
        }

        TrackManager.get().reportEvent(segmentation)
    }

    /**
     * Only state 1 gives pay_result 1 and state 15 gives 2; every other state gives 0 and also
     * sends a copy as the error event.
     */
    private fun reportPayResultEvent(info: AddxPayState) {
        val segmentation = TrackManager.get()
            .getSegmentation(TrackManager.EventPair.VIPSERVER_SUBSCRIPTION_TOPAY_CLICK)
        val indexOfChild = tab_group.indexOfChild(selectTextView)

        val payResult = when (info.payState) {
            1 -> 1
            15 -> 2
            else -> 0
        }

        segmentation["pay_result"] = payResult
        // Pay type codes 1 to 3 map to Chinese-language labels; anything else is sent as "unkonw".
        segmentation["pay_type"] = when (info.getPayType()) {
            1 -> "支付宝"
            2 -> "微信"
            3 -> "Android内购"
            else -> "unkonw"
        }

        val productId = info.productId
        val errorCode = info.errorInfo
        val error_info = info.errorDesc

        // Product fields are added only when a product is checked; error_key and order_info fall
        // back to the literal "null".
        getSelectedProduct()?.let {
            if (indexOfChild != -1) {
                val tier = mTierList[indexOfChild]
                val content = if (it.productType == 2) getString(R.string.upgrage_to_plan,this.getUsingTire()?.subhead,tier.subhead) else tier.subhead
                segmentation["pay_content"] = "$content-${it.month}"
            }
            segmentation["pay_price"] = (it.currency + it.currentPrice)
            segmentation["is_continuous_subscription"] = it.productType == 1

            if (productId != null) {
                segmentation["product_id"] = productId
            }
            if (errorCode != null) {
                segmentation["error_code"] = errorCode
            }
            if (error_info != null) {
                segmentation["error_info"] = error_info
            }

            segmentation["error_key"] = info.errorKey ?: "null"

            segmentation["order_info"] = info.orderInfo ?: "null"
        }

        TrackManager.get().reportEvent(segmentation)

        if (payResult == 0) {
            val segmentationNoPay =
                TrackManager.get().copySegmentation(segmentation, TrackManager.EventPair.VIPSERVER_SUBSCRIPTION_TOPAY_ERROR)
            // The error event carries the same fields as the pay event, minus pay_result.
            segmentationNoPay.remove("pay_result")
            TrackManager.get().reportEvent(segmentationNoPay)
        }

    }

    /**
     * Reports the back event before the base class handles the back press.
     */
    override fun clickBackButton(): Boolean {
        reportShowEvent("back_click")
        return super.clickBackButton()
    }

    override fun onForeground() {

    }

    /**
     * Leaving for the background counts as an exit in the show event.
     */
    override fun onBackground() {
        reportShowEvent("to_background")
    }

    /**
     * GooglePayHelper passes its tracking codes here, and each one is turned into an error toast.
     */
    override fun onTrack(code: Int) {
        PayHelper.toastOnError(this,code)
    }
}
