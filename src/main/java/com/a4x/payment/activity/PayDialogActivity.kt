/*
 * Shows a bottom-docked device picker for buying a subscription. The number of devices ticked
 * chooses one product from the list passed in the intent, and that product sets the price, title
 * and renewal or free-trial note. buildIntent packs the extras and initListener reads them back,
 * preselects devices, builds the list and docks the window. Row clicks and the unlimited row then
 * change the shared selectedDevices set, each device's isCheckout flag and the allSelected flag.
 * After each change, refreshPriceViews recomputes the text through getSelectedProduct. Continue
 * saves the chosen serial numbers and returns the product ids and the shown price as RESULT_OK.
 */
package com.a4x.payment.activity

import taltelor.prefs.AppPreferences
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.DensityUtils
import com.app.payment.PayOprationHelper
import com.app.payment.PlanType
import com.app.payment.R
import com.a4x.ixlevan.model.response.ProductCycleDuration
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.PurchaseDevice
import com.a4x.ixlevan.model.response.PurchaseDevice.Device
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.paySPMCTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.ToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * Gets its own row clicks through OnItemClickListener. All selection state lives in the fields
 * below, and it must stay consistent with the isCheckout flag on each Device.
 */
class PayDialogActivity : ToolBarActivity(), BaseQuickAdapter.OnItemClickListener {
    private var deviceAdapter: DeviceAdapter? = null
    /**
     * Each element's isCheckout flag is meant to match whether that element is in selectedDevices.
     * The adapter draws the checkbox from that flag.
     */
    private var devices: ArrayList<Device>? = null
    private var products: List<ProductList>? = null
    private var reportSlot = false
    /**
     * When true, getSelectedProduct returns the deviceNum 0 product no matter how many devices are
     * selected. Only the unlimited-row toggle sets it. initCheckedDevices and PLAN_V2 row clicks
     * clear it.
     */
    private var allSelected = false
    /**
     * Read with default false, so after initListener it is never null. refreshPriceViews tests it
     * with != false.
     */
    private var tierReceive: Boolean? = null
    /**
     * An index into devices, not into selectedDevices. onItemClick unticks the device at this
     * index when a third device would otherwise be added. initCheckedDevices sets it to 1, and the
     * unlimited toggle sets it to null.
     */
    private var selectedIndex: Int? = null
    /**
     * Defaults to 30 when the extra is absent. refreshPriceViews treats 30, 0, other positive
     * values and null differently.
     */
    private var freeTrialDay: Int? = null
    private var isPlusTier = false
    /**
     * Lets initCheckedDevices auto-tick only one choosable device. It must be reset to false
     * before that method runs again.
     */
    private var firstDeviceChecked = false
    /**
     * Makes the change-reminder tracking event fire only on the first refresh where the tip is
     * visible.
     */
    private var firstReminder = true
    private val plusTierLevel = "plus"
    private val basicTierLevel = "basic"
    private var slotId: String? = null
    private var solutionId: String? = null
    /**
     * Toggle state of the unlimited row. Each click on that row flips it.
     */
    private var checkAll = false
    private var planType: PlanType? = null
    private var hasUnavailableDevice = false
    /**
     * The ordered, duplicate-free selection. Its size picks the product, and the Continue button
     * saves its serial numbers in insertion order.
     */
    private val selectedDevices = LinkedHashSet<Device>()

    /**
     * Wires the screen from the intent extras. The header, selection, adapter and window are set
     * up in that order, then the first price refresh and exposure tracking run.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initListener() {
        // Attaches spm keys to the page, the popup root and the price label before any tracking
        // call below fires from those views.
        Tracker.setTrackNode(
            this,
            PageTrackNode(this, "spmB" to "vip_purchase_product_page")
        )
        Tracker.setTrackNode(
            findViewById<LinearLayout>(R.id.ll_pay_root),
            TrackNode("spmC" to "select_device_popup")
        )
        Tracker.setTrackNode(
            findViewById<TextView>(R.id.tv_pay_sum),
            TrackNode("spmD" to "price_info")
        )
        // The caller's node comes from buildIntent. It is cast and ignored if it is not a
        // TrackNode, and it is set on the activity after the page node.
        val parentTrackNode = intent.getSerializableExtra("trackNode") as? TrackNode
        Tracker.setTrackNode(this, parentTrackNode)

        tierReceive = intent.getBooleanExtra("tierReceive", false)
        freeTrialDay = intent.getIntExtra("freeTrialDay", 30)
        isPlusTier = intent.getStringExtra("tierLevel") == plusTierLevel
        slotId = intent.getStringExtra("slot_id")
        solutionId = intent.getStringExtra("solution_id")
        reportSlot = intent.getBooleanExtra("isReportSlot", false)
        // Defaults to -1 when the extra is missing. fromOrdinal decides what that becomes.
        val planTypeOrdinal = intent.getIntExtra("planType", -1)
        planType = PlanType.fromOrdinal(planTypeOrdinal)

        // Falls back to an empty list when the extra is missing or is not a List.
        products = intent.getSerializableExtra("productList") as? List<ProductList> ?: emptyList()
        val purchaseDevice = intent.getSerializableExtra("deviceList") as? PurchaseDevice
        devices = ArrayList(purchaseDevice?.data?.deviceList)
        // check with uncheckable devices
        devices?.forEach {
            // A null canChoose counts as choosable. Only an explicit false marks a device as
            // unavailable.
            if (it.canChoose == false) {
                hasUnavailableDevice = true
            }
        }
        // The unlimited row exists only for PLAN_V2. In any other plan, allSelected can never
        // become true.
        if (planType == PlanType.PLAN_V2) {
            findViewById<ConstraintLayout>(R.id.cl_pay_unlimit).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_pay_unlimit).visibility = View.GONE
        }
        // The change-reminder tip appears only when at least one device cannot be chosen.
        // refreshPriceViews uses this visibility to decide whether to fill and track the tip.
        if (hasUnavailableDevice) {
            findViewById<TextView>(R.id.tv_pay_unlimit_tip).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_pay_unlimit_tip).visibility = View.GONE
        }
        Tracker.setTrackNode(
            findViewById<TextView>(R.id.tv_pay_unlimit_tip),
            TrackNode("spmD" to "plan_change_reminder")
        )

        // Runs before initCheckedDevices, so selectedDevices is still empty (size 0). In PLAN_V2
        // this resolves to the deviceNum 0 product renamed as unlimited. In other plans it
        // resolves to products[0].
        findViewById<TextView>(R.id.tv_item_price).text =
            "${getSelectedProduct()?.currency} ${getSelectedProduct()?.currentPrice}"
        findViewById<TextView>(R.id.tv_item_unit).text =
            if (isMonthlyCycle()) getString(R.string.per_month) else getString(R.string.per_year)
        findViewById<TextView>(R.id.tv_item_title).text = getSelectedProduct()?.productName
        // Must run before the adapter is created, so each row binds with its isCheckout flag
        // already set.
        initCheckedDevices()
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcv_pay_device)?.layoutManager = layoutManager
        val lp = findViewById<RecyclerView>(R.id.rcv_pay_device)?.layoutParams
        if (devices != null) {
            // Caps the list at 2.5 rows of 56dp (140dp in total), so a third row shows half and
            // hints that the list scrolls. This applies whenever devices is non-null, even when
            // the list is short.
            lp?.height = (DensityUtils.dp2px(56f) * 2.5).toInt()
            findViewById<RecyclerView>(R.id.rcv_pay_device)?.layoutParams = lp
        }
        deviceAdapter = DeviceAdapter(R.layout.item_pay_device, devices)
        deviceAdapter?.setOnItemClickListener(this)
        findViewById<RecyclerView>(R.id.rcv_pay_device)?.adapter = deviceAdapter
        if (AppFuntionHelper.isChinaPay()) {
            findViewById<TextView>(R.id.tv_pay_continue).setText(R.string.payment_to_buy)
        } else {
            findViewById<TextView>(R.id.tv_pay_continue).setText(R.string.go_on)
        }

        // Removing the decor padding and using MATCH_PARENT width with BOTTOM gravity docks the
        // activity as a full-width bottom sheet.
        window.decorView.setPadding(0, 0, 0, 0)
        val lpWindow = window.attributes
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        lpWindow.gravity = Gravity.BOTTOM
        window.attributes = lpWindow
        overridePendingTransition(R.anim.bottom_menu_enter, R.anim.bottom_menu_exit)
        // First price and tip render, now that the initial selection exists.
        refreshPriceViews()


        // Exposure of the popup is reported only when there is at least one device. Slot fields
        // are added only when reportSlot is set, and a missing solution id is sent as
        // "default_asset".
        if (!devices.isNullOrEmpty()) {
            if (reportSlot) {
                findViewById<LinearLayout>(R.id.ll_pay_root).paySPMCTrack(
                    "slot_name" to (slotId ?: ""),
                    "solution_id" to (solutionId ?: "default_asset")
                )
            } else {
                findViewById<LinearLayout>(R.id.ll_pay_root).paySPMCTrack()
            }
        }
        trackLocalPrice()
    }

    /**
     * Registers the Continue and unlimited-row click handlers. Row clicks are routed through
     * onItemClick instead.
     */
    override fun initObserver() {


        findViewById<TextView>(R.id.tv_pay_continue).setOnClickListener {
            // The track node is attached inside the handler, so it is set only once the button is
            // first clicked, just before payClickTrack reads from that view.
            Tracker.setTrackNode(
                findViewById<TextView>(R.id.tv_pay_continue),
                TrackNode("spmD" to "continue_button")
            )
            if (reportSlot) {
                findViewById<TextView>(R.id.tv_pay_continue).payClickTrack(
                    "selected_product_id" to this.getSelectedProduct()?.productId,
                    "slot_name" to (slotId ?: ""),
                    "solution_id" to (solutionId ?: "default_asset"),
                    "pay_method" to PayOprationHelper.payMethodType
                )
            } else {
                findViewById<TextView>(R.id.tv_pay_continue).payClickTrack(
                    "selected_product_id" to this.getSelectedProduct()?.productId,
                    "pay_method" to PayOprationHelper.payMethodType
                )
            }
            // Stores the serial numbers of the selected devices in selection order. Devices with a
            // null serialNumber are skipped.
            AppPreferences.getInstance(this).let { it.setVIPSNList(
                ArrayList<String>().apply { selectedDevices.forEach { device -> device.serialNumber?.let { add(it) } } }
            ) }
            val product = getSelectedProduct()
            val intent = Intent()
            intent.putExtra("productId", product?.productId)
            intent.putExtra("subscriptionGroupId", product?.subscriptionGroupId)
            intent.putExtra("offerId", product?.offerId)
            // Returns the label text rather than a number, for example "USD 9.99" when currency is
            // USD and currentPrice is 9.99.
            intent.putExtra(
                "price",
                findViewById<TextView>(R.id.tv_pay_sum).text
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Turning it on ticks every device, fills selectedDevices with all of them and sets
        // allSelected. Turning it off clears the set, resets firstDeviceChecked and reruns
        // initCheckedDevices. That rerun reticks the unavailable devices and the first choosable
        // one. Either way selectedIndex ends as null, overriding the 1 set by initCheckedDevices.
        findViewById<ConstraintLayout>(R.id.cl_pay_unlimit).setOnClickListener {
            // Toggle unlimited plan selection
            checkAll = !checkAll
            findViewById<MaterialCheckBox>(R.id.mc_pay_check).isChecked = checkAll
            if (checkAll) {
                devices?.forEach {
                    it.isCheckout = true
                }
                selectedDevices.clear()
                devices?.let { selectedDevices.addAll(it) }
                allSelected = true
            } else {
                firstDeviceChecked = false
                selectedDevices.clear()
                initCheckedDevices()
            }
            // Reset ordinary device selection
            selectedIndex = null
            // Update device list
            deviceAdapter?.setNewData(devices)
            // Refresh price display
            refreshPriceViews()
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_pay_dialog

    /**
     * Appends to selectedDevices without clearing it, so callers pass an empty set. For example,
     * with devices [A(canChoose false), B, C], A and B are ticked, C is unticked, the set becomes
     * {A, B} and selectedIndex becomes 1. Unavailable devices are always ticked and never count as
     * the first choosable one.
     */
    private fun initCheckedDevices() {
        devices?.forEach {
            if (it.canChoose == false) {
                it.isCheckout = true
                selectedDevices.add(it)
                return@forEach
            }
            if (!firstDeviceChecked) {
                firstDeviceChecked = true
                it.isCheckout = true
                selectedDevices.add(it)
                selectedIndex = 1
            } else {
                it.isCheckout = false
            }
        }
        allSelected = false
    }

    /**
     * Sets the sum label first, then the reminder tip and the renewal note. The later steps read
     * the sum label's text, so this order must hold.
     */
    private fun refreshPriceViews(){
        if (allSelected) {
            // In all-selected mode, a product whose deviceNum is null is accepted as well as 0.
            // getSelectedProduct only matches 0 exactly.
            val product = products?.firstOrNull {
                it.deviceNum == null || it.deviceNum == 0
            }
            // A space is added only when currency is non-null, for example "EUR 4.99".
            findViewById<TextView>(R.id.tv_pay_sum).text = "${product?.currency?.plus(" ")}${product?.currentPrice}"
        } else {
            findViewById<TextView>(R.id.tv_pay_sum).text =
                "${getSelectedProduct()?.currency?.plus(" ")}${getSelectedProduct()?.currentPrice}"
        }
        // 设置多个或全部设备提示
        if (findViewById<TextView>(R.id.tv_pay_unlimit_tip).visibility == View.VISIBLE) {
            // The tip names the currently selected product. This name comes from
            // getSelectedProduct, which may have just renamed that product.
            findViewById<TextView>(R.id.tv_pay_unlimit_tip).text = GlobalSwap.resConfig(R.string.vip_change_reminder)
                .configWith(getSelectedProduct()?.productName.toString())
            if (firstReminder) {
                firstReminder = false
                if (reportSlot) {
                    findViewById<TextView>(R.id.tv_pay_unlimit_tip).payTrack(
                        "reminder_info" to findViewById<TextView>(R.id.tv_pay_unlimit_tip).text,
                        "slot_name" to (slotId ?: ""),
                        "solution_id" to (solutionId ?: "default_asset")
                    )
                } else {
                    findViewById<TextView>(R.id.tv_pay_unlimit_tip).payTrack(
                        "reminder_info" to findViewById<TextView>(R.id.tv_pay_unlimit_tip).text
                    )

                }
            }
        }
        // 展示对应提示语
        if (tierReceive != false || planType != PlanType.PLAN_V2) {
            if (isMonthlyCycle()) {
                findViewById<TextView>(R.id.tv_pay_tips).text = GlobalSwap.resConfig(R.string.price_note_renew_monthly)
                    .configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())

            } else {
                findViewById<TextView>(R.id.tv_pay_tips).text = GlobalSwap.resConfig(R.string.price_note_renew_annually)
                    .configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())
            }
        } else {
            // Free-trial wording depends on the cycle and on freeTrialDay. 30 appends the
            // first-month period. 0 falls back to the plain renewal note. Other positive values
            // append a day count, for example 7 fills days_count with "7" and then the sum. A
            // negative value matches no branch and leaves the old text. Null uses the generic
            // free-trial note.
            if (isMonthlyCycle()) {
                freeTrialDay?.let {
                    when {
                        it == 30 -> {
                            findViewById<TextView>(R.id.tv_pay_tips).text =
                                (GlobalSwap.resConfig(R.string.free_trial_descr_per_month_long).append(GlobalSwap.resConfig(R.string.free_trial_descr_period_first_month).config()))
                                    .configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())
                        }
                        it == 0 -> findViewById<TextView>(R.id.tv_pay_tips).text =
                            (GlobalSwap.resConfig(R.string.price_note_renew_monthly))
                                .configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())
                        // Because the 30 case is tested first, a value of 30 never reaches this
                        // branch.
                        it > 0 ->
                            findViewById<TextView>(R.id.tv_pay_tips).text =
                                GlobalSwap.resConfig(R.string.free_trial_descr_per_month_long).append(
                                    GlobalSwap.resConfig(R.string.free_trial_descr_period_days_count)
                                        .configWith(freeTrialDay.toString())
                                ).configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())

                    }
                } ?: run {
                    findViewById<TextView>(R.id.tv_pay_tips).text =
                        GlobalSwap.resConfig(R.string.price_note_free_trial).configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())
                }
            } else {
                // Same rules as the monthly branch, using the per-year strings and the annual
                // fallback notes.
                freeTrialDay?.let {
                    when {
                        it == 30 -> {
                            findViewById<TextView>(R.id.tv_pay_tips).text =
                                (GlobalSwap.resConfig(R.string.free_trial_descr_per_year_long).append(GlobalSwap.resConfig(R.string.free_trial_descr_period_first_month).config()))
                                    .configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())
                        }
                        it == 0 -> findViewById<TextView>(R.id.tv_pay_tips).text =
                            (GlobalSwap.resConfig(R.string.price_note_renew_annually))
                                .configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())
                        it > 0 ->
                            findViewById<TextView>(R.id.tv_pay_tips).text =
                                GlobalSwap.resConfig(R.string.free_trial_descr_per_year_long).append(
                                    GlobalSwap.resConfig(R.string.free_trial_descr_period_days_count)
                                        .configWith(freeTrialDay.toString())
                                ).configWith(findViewById<TextView>(R.id.tv_pay_sum).text.toString())
                    }
                } ?: run {
                    findViewById<TextView>(R.id.tv_pay_tips).text =
                        GlobalSwap.resConfig(R.string.price_note_free_trial_for_annual).configWith(
                            findViewById<TextView>(
                                R.id.tv_pay_sum
                            ).text.toString()
                        )
                }
            }
        }
    }

    /**
     * Needs an exact match. deviceNum 0 marks the product used for unlimited or all devices.
     */
    private fun findProductByDeviceNum(deviceNum: Int): ProductList? {
        return products?.firstOrNull { it.deviceNum == deviceNum }
    }

    /**
     * Matches on the device count and on a case-insensitive "basic" tierLevel.
     */
    private fun findBasicProduct(deviceNum: Int): ProductList? {
        return products?.firstOrNull {
            it.deviceNum == deviceNum && it.tierLevel.equals(basicTierLevel, ignoreCase = true)
        }
    }

    /**
     * Matches on the device count and on a case-insensitive "plus" tierLevel.
     */
    private fun findPlusProduct(deviceNum: Int): ProductList? {
        return products?.firstOrNull {
            it.deviceNum == deviceNum && it.tierLevel.equals(plusTierLevel, ignoreCase = true)
        }
    }


    /**
     * Resolves the product from the selection size. Each apply overwrites productName on the list
     * element itself, so the new title stays on that shared object. It is called many times per
     * refresh, and every call logs.
     */
    private fun getSelectedProduct(): ProductList? {
        val size = selectedDevices.size
        Log.i(tag, "current check device size" + selectedDevices.size)
        // The all-selected path returns early, so it skips both the renaming and the final log.
        val product =  if (allSelected) {
            return findProductByDeviceNum(0)
        } else {
            // In PLAN_V2, sizes 1 and 2 match deviceNum 1 and 2. Any other size, 0 or 3 and up,
            // resolves to the deviceNum 0 product titled unlimited.
            if(planType == PlanType.PLAN_V2){
                when(selectedDevices.size){
                    1 -> {
                        findProductByDeviceNum(selectedDevices.size)?.apply {
                            productName = getString(R.string.gen2_single_plan_title)
                        }
                    }

                    2 -> {
                        findProductByDeviceNum(selectedDevices.size)?.apply { productName = getString(R.string.two_device_plan) }
                    }

                    else -> {
                        findProductByDeviceNum(0)?.apply { productName = getString(R.string.unlimited_cams_card_title) }
                    }
                }
            }else{
                // In other plans, sizes 1 and 2 pick a product by tier and count. Any other size
                // returns products[0] without renaming it.
                when (size) {
                    1 -> {
                        if (isPlusTier) {
                            findPlusProduct(selectedDevices.size)?.apply {
                                productName = getString(R.string.tier_message_name_plus_one_device)
                            }
                        } else {
                            findBasicProduct(selectedDevices.size)?.apply {
                                productName = getString(R.string.tier_message_name_basic_one_device)
                            }

                        }

                    }

                    2 -> {
                        if (isPlusTier) {
                            findPlusProduct(selectedDevices.size)?.apply {
                                productName = getString(R.string.tier_message_name_plus_two_device)
                            }
                        } else {
                            findBasicProduct(selectedDevices.size)?.apply {
                                productName = getString(R.string.tier_message_name_basic_two_device)
                            }
                        }
                    }


                    // 兜底返回第一个产品
                    else -> products?.get(0)

                }
            }

        }
        Log.i(tag, "$product")
        return product
    }

    /**
     * Compares the selected product's local billing cycle with the Monthly duration. A null
     * product or a null duration counts as not monthly, so yearly wording is used.
     */
    private fun isMonthlyCycle(): Boolean {
        return getSelectedProduct()?.localBillingCycleDuration?.let {
            it == ProductCycleDuration.Monthly.cycleDuration
        } ?: false
    }

    /**
     * Applying the transition after super.finish makes the closing use the bottom menu animation
     * pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_menu_enter, R.anim.bottom_menu_exit);
    }

    /**
     * cb holds the clicked row's checkbox state from before this click, so isChecked true means
     * the user is unticking. Guards run first, then the optional swap, then the toggle, the
     * PLAN_V2 unlimited switch, the refresh and the price tracking.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view == null) return
        val cb = view.findViewById<MaterialCheckBox>(R.id.cb_pay_device)
        // 如果只选择了一个，再点又要选上，就拦截提示
        if(selectedDevices.size == 1 && cb.isChecked){
            ToastUtils.showShort(getString(R.string.select_device_at_least_one))
            return
        }
        // 如果选择两个，选择了不可选的，不允许点
        if(selectedDevices.size == 2 && cb.isChecked && selectedDevices.isNotEmpty()){

            // With two selected, at least one unavailable, and a ticked row clicked, the return
            // inside the inline forEach exits onItemClick itself. The selection is left unchanged.
            run loop@{
                selectedDevices.forEach {
                    if(it.canChoose == false){
                        ToastUtils.showShort(getString(R.string.select_device_at_least_one))
                     return
                    }
                }
            }
        }
        // A swap happens when an unavailable device is selected, two are selected, and an unticked
        // row is clicked. It also needs more than 2 devices in PLAN_V1 or more than 3 in PLAN_V2.
        // The device at selectedIndex (or index 1) is then unticked, and the clicked position is
        // remembered. For example, in PLAN_V1 with [A(unavailable), B, C] and {A, B}, clicking C
        // removes B, and the set ends as {A, C}.
        if(selectedDevices.isNotEmpty() && selectedDevices.any { it.canChoose == false } ){
            if(selectedDevices.size == 2 && !cb.isChecked){
                val deviceCount = devices?.size
                if(deviceCount != null && (deviceCount > 2 && planType == PlanType.PLAN_V1  || deviceCount > 3  && planType == PlanType.PLAN_V2) ){
                    selectedIndex?.let {
                        val device = devices?.get(it)
                        device?.let { selectedDevices.remove(it) }
                        devices?.get(it)?.isCheckout = false

                    } ?: run {
                        val device = devices?.get(1)
                        device?.let { selectedDevices.remove(it) }
                        devices?.get(1)?.isCheckout = false
                    }
                    selectedIndex = position
                }
            }
        } else{
            // gen1 设备限制选择二个设备
            if(selectedDevices.size == 2 && !cb.isChecked && planType == PlanType.PLAN_V1){
                ToastUtils.showShort(getString(R.string.gen1_select_limit_reached))
                return
            }
        }
        // The flag becomes the opposite of the pre-click checkbox state. notifyDataSetChanged
        // rebinds every row, and each bind also calls refreshPriceViews.
        devices?.get(position)?.isCheckout = !cb.isChecked
        adapter?.notifyDataSetChanged()
        devices?.get(position)?.let {
            if (!it.isCheckout) {
                selectedDevices.remove(it)
            } else {
                selectedDevices.add(it)
            }
            // More than two selected devices switch to the unlimited plan
            if(planType == PlanType.PLAN_V2) {
                // checkAll is forced false first, so performClick flips it to true and selects
                // every device. For example, with 4 devices all selected, unticking one leaves 3,
                // which is more than 2, so all 4 are ticked again.
                findViewById<MaterialCheckBox>(R.id.mc_pay_check).isChecked = selectedDevices.size > 2
                checkAll = false
                allSelected = false
                if(findViewById<MaterialCheckBox>(R.id.mc_pay_check).isChecked){
                    findViewById<ConstraintLayout>(R.id.cl_pay_unlimit).performClick()
                }
            }
        }
        refreshPriceViews()
        trackLocalPrice()
    }

    /**
     * Reports the current sum label text. It runs once at open and after each row click, including
     * clicks that went through the unlimited switch.
     */
    private fun trackLocalPrice() {
        if (reportSlot) {
            findViewById<TextView>(R.id.tv_pay_sum).payTrack(
                "local_price" to findViewById<TextView>(R.id.tv_pay_sum).text,
                "slot_name" to (slotId ?: ""),
                "solution_id" to (solutionId ?: "default_asset"),
            )
        } else {
            findViewById<TextView>(R.id.tv_pay_sum).payTrack(
                "local_price" to findViewById<TextView>(R.id.tv_pay_sum).text,
            )
        }
    }

    /**
     * Binds each Device row. The row's checkbox mirrors isCheckout, which is the state onItemClick
     * reads.
     */
    private inner class DeviceAdapter(i: Int, data: List<Device>?) :
        BaseQuickAdapter<Device, BaseViewHolder>(i, data) {

        override fun convert(helper: BaseViewHolder?, item: Device?) {
            helper?.setText(R.id.tv_pay_device_name, item?.deviceName)
            // Only the non-KIWIBIT path shows a placeholder while the icon loads.
            if (AppFuntionHelper.isKIWIBIT()) {
                Glide.with(mContext)
                    .load(item?.icon)
                    .into(helper?.getView<View>(R.id.iv_pay_device_icon) as ImageView)
            } else {
                Glide.with(mContext)
                    .load(item?.icon)
                    .placeholder(R.mipmap.ic_camera_place_holder_small)
                    .into(helper?.getView<View>(R.id.iv_pay_device_icon) as ImageView)
            }
            val cb = helper?.getView<MaterialCheckBox>(R.id.cb_pay_device)
            cb?.isEnabled = true
            helper?.setTextColor(
                R.id.tv_pay_device_name,
                GlobalSwap.colorInt(
                    if (AppFuntionHelper.supportDayNightMode()) R.color.onBackground else R.color.black_333
                )
            )
            // Unavailable rows are dimmed to half alpha, made non-clickable and have their
            // tv_pay_already_activate view toggled. Choosable rows get the reverse.
            if (item?.canChoose == false) {
                helper?.setGone(R.id.tv_pay_already_activate, true)
                helper?.setAlpha(R.id.cl_pay_device_item, 0.5f)
                helper?.itemView?.isClickable = false
            } else {
                helper?.itemView?.isClickable = true
                helper?.setGone(R.id.tv_pay_already_activate, false)
                helper?.setAlpha(R.id.cl_pay_device_item, 1f)
            }
            cb?.isChecked = item != null && item.isCheckout
            // Every row bind re-renders the price and tips. A full rebind therefore refreshes once
            // per bound row.
            refreshPriceViews()
        }
    }

    /**
     * Builds the launch intent. Its extra keys must match those read in initListener.
     */
    companion object IntentBuilder{
        fun buildIntent(activity: BaseActivity, devices: PurchaseDevice?, products: List<ProductList>?,
                        tierLevel: String?, tierReceive: Boolean?, freeTrialDay: Int?,
                        slotId: String? = null, solutionId: String? = null, reportSlot: Boolean = false, planType: PlanType? = PlanType.PLAN_V2): Intent {
            val intent = Intent(activity, PayDialogActivity::class.java)
            intent.putExtra("deviceList", devices)
            // Copies the list into an ArrayList so it can go in as a Serializable extra.
            intent.putExtra("productList", ArrayList(products))
            intent.putExtra("tierLevel", tierLevel)
            intent.putExtra("tierReceive", tierReceive)
            intent.putExtra("freeTrialDay", freeTrialDay)

            // Uses the activity's own track node, or else the visible fragment's node. The node is
            // passed only if it is Serializable, otherwise null is stored.
            val myTrackNode = Tracker.getTrackNode(activity)
                ?: activity.visibleFragment?.let { Tracker.getTrackNode(it) }
            // 把TrackNode设置为Intent参数
            intent.putExtra("trackNode", myTrackNode as? java.io.Serializable)
            intent.putExtra("slot_id", slotId)
            intent.putExtra("solution_id", solutionId)
            intent.putExtra("isReportSlot", reportSlot)
            // Passed as an ordinal. initListener maps it back with PlanType.fromOrdinal, using -1
            // when the extra is absent.
            intent.putExtra("planType", planType?.ordinal)
            return intent
        }
    }

}
