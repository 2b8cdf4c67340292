/*
 * Runs the in-app purchase flow for subscription plans: it picks a billing option, works out which
 * product and which devices or home a purchase covers, and passes the result to
 * PayOprationHelper.startPayFlow. startPayWithDialog routes by source to one of two flows. The
 * home flow asks the server for purchasable homes, then either pays at once or shows a home
 * picker. The 4G flow checks the user's active service, picks a product by device count, fetches
 * eligible devices and either pays for the single device or shows a multi-select device picker.
 * Before each pay flow starts, the chosen serial numbers or home id are written to AppPreferences,
 * PayParams is mutated with device and home counts, and network steps run in lifecycleScope under
 * a loading dialog that a finally block closes.
 */
package com.a4x.payment.dialog

import taltelor.prefs.AppPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.payment.PayOprationHelper
import com.app.payment.PlanType
import com.app.payment.R
import com.a4x.payment.modes.PayParams
import com.a4x.payment.utils.PaymentUIHelper
import com.a4x.payment.view.CustomRecyclerView
import com.ixlevan.PayApiClient
import com.ixlevan.PaymentCallback
import com.a4x.ixlevan.model.request.ProductEntry
import com.a4x.ixlevan.model.request.VipRequest
import com.a4x.ixlevan.model.response.ProductCycleDuration
import com.a4x.ixlevan.model.response.ProductList
import com.a4x.ixlevan.model.response.PurchaseDevice
import com.a4x.ixlevan.model.response.ServiceActiveDevice
import com.a4x.ixlevan.model.response.VipServiceResponse
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.getActivitySpmB
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.NoonlightHomeResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.DefaultCallback
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.launch

/**
 * Stateless singleton; each dialog keeps its selection in the device or home objects it was given,
 * whose isCheckout or localIsSelected flags are changed in place.
 */
object ChoosePayDeviceHelper {
    /**
     * Continue-button handler of the billing-period dialog; it picks one of the two product lists
     * by the checked option, then either hands that list to the caller's callback or starts the
     * pay flow itself, and finally closes the dialog.
     */
    private class PayConfirmClickListener(
        private val dialog: CommonBottomDialog,
        private val checkContainer: CheckLinearLayoutContainer,
        private val productList: List<ProductList>,
        private val androidProductList: List<ProductList>,
        private val activity: BaseActivity,
        private val payResult: Pair<CharSequence?, Any?>?,
        private val payParams: PayParams,
        private val callback: DefaultCallback<List<ProductList>>?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Index 0 selects productList and any other index selects androidProductList; the
            // tracked billing period and pay way type follow the same split.
            val checkedIndex: Int = checkContainer.getCheckedIndex()
            val fromPlayStore = checkedIndex == 0
            // A null freeTrial counts as no trial, both for tracking and for the label.
            val isFreeTrial = payParams.freeTrial ?: false
            trackPayEvent(activity, true, 5, "spmC" to "select_billing_period_popup",
                "spmD" to "continue_button",
                "selected_free_trial" to if ((isFreeTrial)) "true" else "false",
                "free_trial_card" to isFreeTrial,
                "select_billing_period" to if ((fromPlayStore)) "play_store" else "app_store",
                "button_text" to payResult?.first,
                "pay_way_type" to if ((fromPlayStore)) "android" else "ios",
            )
            val productList = if (fromPlayStore) {
                productList
            } else {
                androidProductList
            }
            // When a callback is present the chosen list goes to it and no payment starts here;
            // only a null callback falls through to startPayWithDialog with source 5, which routes
            // to the 4G flow.
            callback?.onSuccess(0, "", productList) ?: run {
                startPayWithDialog(
                    activity, productList,
                    5, payParams
                )
            }
            // The dialog is dismissed on both paths, after the callback or pay call has returned.
            dialog.dismiss()
        }
    }

    /**
     * Shows a bottom dialog that offers the two product lists as billing options and hands the
     * chosen list to the callback when the user continues.
     */
    fun startSelectProductWithPayFlow(
        activity: BaseActivity,
        productList: List<ProductList>?,
        androidProductList: List<ProductList>?,
        @PaymentTrack.PaymentSource
        source: Int,
        payParams: PayParams,
        callback: DefaultCallback<List<ProductList>>
    ) {
        // Both lists must be non-empty; otherwise no dialog appears and the callback is never
        // called.
        if (productList.isNullOrEmpty() || androidProductList.isNullOrEmpty()) return
        val dialog = CommonBottomDialog.Builder(activity)
            .LayoutId(R.layout.dialog_select_product).create()
        val checkContainer = dialog.findViewById<CheckLinearLayoutContainer>(R.id.check_cloud_ll)
        val tvToBuy = dialog.findViewById<TextView>(R.id.tv_to_buy)
        // Whether the first product is a home product decides how the one-unit entry is found in
        // both lists: by homeNum == 1 for home products, otherwise by deviceNum == 1.
        val isHome = productList.first().isHomeProduct
        // The button label depends on the free-trial flag and trial days; payResult is kept so the
        // click handler can report the same label text.
        val payResult = PaymentUIHelper.getPayStateAndString(
            activity,
            (payParams.freeTrial == true),
            payParams.freeTrialDay
        )
        tvToBuy.text = payResult.first
        if (isHome) {
            // If either list lacks a one-unit entry the function returns before the listener is
            // set and before show, so the user sees nothing.
            val pList =
                productList.firstOrNull { it.homeNum == 1 } ?: return
            val aList = androidProductList.firstOrNull { it.homeNum == 1 } ?: return
            PaymentUIHelper.setProductOnUI(activity, checkContainer, pList, aList)
        } else {
            val pList =
                productList.firstOrNull { it.deviceNum == 1 } ?: return
            val aList = androidProductList.firstOrNull { it.deviceNum == 1 } ?: return
            PaymentUIHelper.setProductOnUI(activity, checkContainer, pList, aList)
        }

        // Exposure event for the continue button, tagged with the activity's page, or an empty
        // string when it has none.
        tvToBuy.payTrack(
            "spmB" to (getActivitySpmB(activity) ?: ""),
            "spmC" to "select_billing_period_popup"
        )

        tvToBuy.setOnClickListener(
            PayConfirmClickListener(
                dialog,
                checkContainer, productList, androidProductList, activity, payResult, payParams, callback
            )
        )
        dialog.show()
    }

    /**
     * Select pay way dialog
     */
    fun startPayWithDialog(
        activity: BaseActivity, productList: List<ProductList>,
        @PaymentTrack.PaymentSource source: Int, payParams: PayParams = PayParams(),
    ) {
        // An empty list ends the flow silently; determineTargetPurchase later reads
        // productList[0], so this guard keeps it from seeing an empty list.
        if (productList.isEmpty()) {
            return
        }
        // The flow runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed while a request is pending.
        activity.lifecycleScope.launch {
            // Only source 9 takes the home path; PAYMENT_4G and PAYMENT_DEFAULT both end in
            // handle4GPay, so an unrecognised source is handled as a 4G purchase.
            when (determinePayType(source)) {
                PaymentType.PAYMENT_NOONLIGHT -> handleNoonLightPaySync(
                    activity, productList,
                    source, payParams
                )

                else -> handle4GPay(activity, productList, source, payParams)
            }
        }
    }

    // Sources 4 and 5 are the 4G purchase pages, 9 is the Noonlight flow
    private fun determinePayType(source: Int): PaymentType {
        return when (source) {
            4, 5 -> PaymentType.PAYMENT_4G
            9 -> PaymentType.PAYMENT_NOONLIGHT
            else -> PaymentType.PAYMENT_DEFAULT
        }
    }

    /**
     * Wrapper that launches handleNoonLightPaySync in the activity's lifecycleScope for callers
     * outside a coroutine; the optional callback replaces the default result handler used in
     * startNoonlightPay.
     */
    fun handleNoonLightPay(
        activity: BaseActivity, productList: List<ProductList>,
        source: Int, payParams: PayParams, callback: PaymentCallback? = null
    ) {
        activity.lifecycleScope.launch {
            handleNoonLightPaySync(
                activity, productList,
                source, payParams, callback
            )
        }
    }

    /**
     * Asks the server which homes can take the first home product in the list, then pays directly
     * when exactly one home qualifies or shows a home picker when several do.
     */
    suspend fun handleNoonLightPaySync(
        activity: BaseActivity, productList: List<ProductList>,
        source: Int, payParams: PayParams, payCallback: PaymentCallback? = null,
    ) {
        try {
            // The loading dialog opens before the request and closes in finally, which also covers
            // every early return below.
            activity.showLoadingDialog()
            val response = BaseCoreSwap.await(
                PayApiClient.sInstance
                    .avaliablePurchaseHome(ProductEntry().apply {
                        // When no product in the list is a home product, the request is sent with
                        // a null productId.
                        this.productId = productList.firstOrNull { it.isHomeProduct }?.productId
                    })
            )

            // A null response or a non-zero result code is reported only as a weak-network toast.
            if (response != null && response.result == 0) {
                // Only homes with canPurchase == true count, so a null canPurchase is excluded;
                // missing data or a missing homeList ends the flow with no message.
                val homeData = response.data?.homeList?.filter { it.canPurchase == true } ?: return
                val filteredHomeList = ArrayList(homeData)
                if (filteredHomeList.isEmpty()) return
                // Example: homes [A purchasable, B not] leave one entry, so A is paid for
                // directly; [A, C] both purchasable open the picker dialog.
                when (filteredHomeList.size) {
                    1 -> {
                        val home = filteredHomeList.first()
                        val aHomeProduct =
                            productList.firstOrNull { it.homeNum == 1 } ?: return
                        startNoonlightPay(
                            aHomeProduct,
                            activity,
                            home,
                            source,
                            payParams,
                            payCallback
                        )
                    }

                    else -> {
                        showNoonlightSelectHomeDialog(
                            activity,
                            filteredHomeList,
                            productList, source, payParams, payCallback
                        )
                    }
                }
            } else {
                ToastUtils.showShort(R.string.network_low)
            }
        } finally {
            activity.dismissLoadingDialog()
        }
    }

    /**
     * 4G camera product
     */
    private suspend fun getPurchaseDeviceData(
        product: ProductList,
        activity: BaseActivity
    ): PurchaseDevice? {
        // Fetches the devices the chosen product can cover, sending removeAvailable as false; the
        // response is returned only when result is 0 and not every SIM is third-party.
        val deviceResult = BaseCoreSwap.await(PayApiClient.sInstance.getPurchaseDevice(
            ProductEntry()
                .apply {
                    this.productId = product.productId
                    this.removeAvailable = false
                }))
        if (deviceResult?.result == 0) {
            // When every SIM is reported as third-party, a notice that cannot be dismissed by
            // tapping outside is shown, and null is returned so handle4GPay stops.
            if (deviceResult.data?.allSimThirdParty == true) {
                CommonCornerDialog(activity).setCancelOutside(false)
                    .setTitleText(
                        BaseCoreSwap.resConfig(R.string.no_official_sim_detected_popup)
                            .configAppName()
                    )
                    .setMessage(
                        BaseCoreSwap.resConfig(R.string.select_official_sim_card_subtitle)
                            .configAppName()
                    )
                    .setConfirmText(R.string.get_it_button).show()
                return null
            }
            return deviceResult
        } else {
            // A missing response or non-zero result ends with a weak-network toast and null.
            ToastUtils.showShort(R.string.network_low)
            return null
        }
    }


    /**
     * 4G value added service plan payment process
     */
    private suspend fun handle4GPay(
        activity: BaseActivity,
        productList: List<ProductList>,
        @PaymentTrack.PaymentSource source: Int,
        payParams: PayParams
    ) {
        try {
            // The loading dialog opens first so the early returns below still reach the finally
            // that closes it.
            activity.showLoadingDialog()
            // With no devices at all, the no-device dialog is shown before any request is made.
            if (DeviceManager.getInstance().all.size == 0) {
                PaymentUIHelper.showNoDeviceDialog(activity)
                return
            }
            val response = BaseCoreSwap.await(
                PayApiClient.sInstance.getVipUserServiceInfo(VipRequest(1))
            )
            // Service info is requested with VipRequest(1); a null response or non-zero result
            // stops the flow with a weak-network toast.
            if (response == null || response.result != 0) {
                ToastUtils.showShort(R.string.network_low)
                return
            }
            // The product is chosen from the active service first, then the devices it can cover
            // are fetched; each step shows its own dialog or toast before returning null, so a
            // null here just ends the flow.
            val matchedProduct = determineTargetPurchase(response, productList, activity, source) ?: return
            val deviceData = getPurchaseDeviceData(matchedProduct, activity) ?: return
            handlePurchaseDevice(
                deviceData, productList, activity,
                source, payParams, matchedProduct
            )
        } finally {
            activity.dismissLoadingDialog()
        }
    }

    /**
     * Outcome of a purchase-device query, computed by resolvePurchaseDeviceState and dispatched in
     * handlePurchaseDevice.
     */
    enum class PurchaseDeviceState {
        PURCHASE_NOT_ALLOWED,
        NO_DEVICE,
        SINGLE_DEVICE,
        MULTIPLE_DEVICES
    }

    /**
     * Chooses the product to buy from the user's active service. With an active service whose
     * tierId is 0, the first product is returned as is. Otherwise, when the service's billing
     * cycle duration and type both exist and equal those of the first product, a larger device
     * count is searched for if notInTierDeviceList has entries, else a block alert is shown and
     * null returned; every other case searches for a one-device product.
     */
    private suspend fun determineTargetPurchase(
        response: VipServiceResponse,
        productList: List<ProductList>,
        activity: BaseActivity,
        @PaymentTrack.PaymentSource source: Int
    ): ProductList? {
        val device = response.data?.serviceActiveDevice
        val originalProduct = productList[0]
        // Example: with no active service, device is null, so the else-branch calls
        // findProductByDeviceCount(null), which looks for a product covering 1 device.
        if (device == null || device.tierId != 0) {
            // The non-null checks on the service's cycle fields keep two nulls from counting as a
            // match.
            if (device?.billingCycleDuration == originalProduct.localBillingCycleDuration
                && device?.billingCycleType == originalProduct?.localBillingCycleType &&
                device?.billingCycleType != null && device.billingCycleDuration != null
            ) {
                // A non-empty notInTierDeviceList leads to a product with one more device; a null
                // or empty list shows the change-plan block alert and tracks its exposure.
                if (response.data?.notInTierDeviceList.isNullOrEmpty() == false) {
                    return findProductByDeviceCount(device, productList, activity, source)
                } else {
                    trackPayEvent(activity, false,
                        source,"spmC" to "change_plan_block_alert")
                    CommonCornerDialog(activity).setTitleText(R.string.change_plan_block_alert_title)
                        .setMessage(R.string.change_plan_block_descr)
                        .setConfirmText(R.string.got_it).show()
                    return null
                }
            } else {
                return findProductByDeviceCount(null, productList, activity, source)
            }
        } else {
            return originalProduct
        }
    }

    /**
     * Finds the product covering one more device than the active service's maxDeviceNum, matching
     * on either maxDeviceNum or deviceNum; the first match in list order wins, and no match shows
     * the limit dialog and returns null.
     */
    private fun findProductByDeviceCount(
        device: ServiceActiveDevice?,
        productList: List<ProductList>,
        activity: BaseActivity,
        @PaymentTrack.PaymentSource source: Int
    ): ProductList? {
        // Example: maxDeviceNum 2 gives 3, so the first product with maxDeviceNum or deviceNum
        // equal to 3 is taken; a null service or null maxDeviceNum gives 0 + 1 = 1.
        val maxDeviceNum = (device?.maxDeviceNum ?: 0) + 1
        val matchedProduct = productList.firstOrNull {
            it.maxDeviceNum == maxDeviceNum || it.deviceNum == maxDeviceNum
        }
        if (matchedProduct == null) {
            // The loading dialog is closed before the limit dialog is shown; handle4GPay's finally
            // closes it again afterwards.
            activity.dismissLoadingDialog()
            trackPayEvent(activity, false,
                source,"spmC" to "purchase_limit_alert")
            PaymentUIHelper.showReachedLimitsDialog(activity, PlanType.PLAN_V2)
            return null
        }
        return matchedProduct
    }

    /**
     * Checks run in order: availableForPurchase == false wins over the list, then an empty list,
     * then exactly one device; null data, a null deviceList or two or more devices all fall
     * through to MULTIPLE_DEVICES.
     */
    internal fun resolvePurchaseDeviceState(purchaseDeviceData: PurchaseDevice): PurchaseDeviceState {
        val data = purchaseDeviceData.data
        if (data?.availableForPurchase == false) {
            return PurchaseDeviceState.PURCHASE_NOT_ALLOWED
        }
        if (data?.deviceList?.isEmpty() == true) {
            return PurchaseDeviceState.NO_DEVICE
        }
        if (data?.deviceList?.size == 1) {
            return PurchaseDeviceState.SINGLE_DEVICE
        }
        return PurchaseDeviceState.MULTIPLE_DEVICES
    }

    private fun handlePurchaseDevice(
        device: PurchaseDevice,
        productList: List<ProductList>,
        activity: BaseActivity,
        @PaymentTrack.PaymentSource source: Int,
        params: PayParams,
        productItem: ProductList
    ) {
        when (resolvePurchaseDeviceState(device)) {
            PurchaseDeviceState.PURCHASE_NOT_ALLOWED -> PaymentUIHelper.show4GPaymentNotAllowedDialog(
                activity
            )

            PurchaseDeviceState.NO_DEVICE -> PaymentUIHelper.showNoDeviceDialog(activity)
            PurchaseDeviceState.SINGLE_DEVICE -> {
                // The single device's serial number, when non-null, is saved as the VIP serial
                // list, and payment starts without a picker.
                val snList = ArrayList<String>()
                device.data?.deviceList?.forEach { item ->
                    item.serialNumber?.let { snList.add(it) }
                }
                AppPreferences.getInstance(activity)
                    .setVIPSNList(snList)
                // deviceNum prefers the product's deviceNum and falls back to maxDeviceNum;
                // homeNum is set only for home products and set to null otherwise, so a value from
                // an earlier flow on the same PayParams does not carry over.
                params.deviceNum = productItem.deviceNum ?: productItem.maxDeviceNum
                val tempHomeProduct = if (productItem.isHomeProduct) productItem else null
                params.homeNum = tempHomeProduct?.homeNum
                // The price passed on is currency and price joined without a space, e.g. "$" and
                // 9.99 give "$9.99", unlike the spaced text shown in the dialogs.
                PayOprationHelper.startPayFlow(
                    PayOprationHelper.Companion.PayFlowRequest(
                        context = activity,
                        productId = productItem.productId.toString(),
                        subscriptionGroupId = productItem.subscriptionGroupId ?: "",
                        source = source,
                        price = "${productItem.currency}${productItem.currentPrice}",
                        callback = PayResultCallback(source, activity, null, null),
                        payParams = params
                    )
                )
            }

            PurchaseDeviceState.MULTIPLE_DEVICES -> {
                // The device picker opens only with a network connection; otherwise a no-network
                // toast appears and nothing else happens.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtils.showShort(com.ai.addxbase.R.string.phone_no_net)
                } else {
                    // A null list becomes empty, so the picker can open with no rows.
                    val deviceList = device.data?.deviceList ?: emptyList()
                    showPayDialog(activity, deviceList, productList, source, params)
                }
            }
        }
    }

    /**
     * Display 4G device selection dialog
     */
    fun showPayDialog(
        activity: BaseActivity,
        deviceList: List<PurchaseDevice.Device>,
        purchaseDevice: List<ProductList>,
        @PaymentTrack.PaymentSource source: Int,
        payParams: PayParams,
    ) {
        // The checked flags on deviceList are the picker's whole selection state; the price, the
        // upgrade note and the continue button all read them, and a null freeTrial counts as no
        // trial.
        val isFreeTrial = payParams.freeTrial ?: false
        trackPayEvent(activity, false, source,
            "spmC" to "select_device_popup")
        // set default
        for (device in deviceList) {
            // Each device up to and including the first choosable one is marked checked; e.g. [X
            // not choosable, Y choosable, Z choosable] checks X and Y. If none is choosable, all
            // are checked.
            device.isCheckout = true
            if (device.canChoose == true) break
        }
        // tipList holds the non-choosable devices and is computed once; its size sets the lower
        // and upper limits used in the click handler.
        val tipList = filterNotChoosable(deviceList)
        val dialog = CommonBottomDialog.Builder(activity)
            .LayoutId(R.layout.dialog_payment_choose_device).create()
        val rcvPayDevice = dialog.findViewById<RecyclerView>(R.id.rcv_pay_device)
        val tvPaySum = dialog.findViewById<TextView>(R.id.tv_pay_sum)
        val tvPayUnLimit = dialog.findViewById<TextView>(R.id.tv_pay_unlimit_tip)
        val tvPayTips = dialog.findViewById<TextView>(R.id.tv_pay_tips)
        val tvPayContinue = dialog.findViewById<TextView>(R.id.tv_pay_continue)
        // The upgrade note is shown only when some device is not choosable, and it is made visible
        // before updateUpgradeTip, which tracks it only while visible.
        if (tipList.isNotEmpty()) {
            tvPayUnLimit.visibility = View.VISIBLE
            updateUpgradeTip(activity, source, tvPayUnLimit, deviceList)
        } else {
            tvPayUnLimit.visibility = View.GONE
        }
        updatePriceTexts(
            deviceList, purchaseDevice, tvPaySum, tvPayTips,
            source, activity, freeTrial = isFreeTrial
        )
        val layoutManager = LinearLayoutManager(activity)
        rcvPayDevice?.layoutManager = layoutManager
        val layoutParams = rcvPayDevice?.layoutParams
        // The list height is fixed at 2.5 times the pixel size of 56dp, whatever the number of
        // devices.
        layoutParams?.height = (BaseCoreSwap.dp(56f) * 2.5).toInt()
        rcvPayDevice?.layoutParams = layoutParams
        val adapter = Adapter(R.layout.item_pay_device, deviceList)
        adapter.setOnItemClickListener { _, view, position ->
            view?.apply {
                val checkBox = findViewById<MaterialCheckBox>(R.id.cb_pay_device)
                // Both counts come from the flags before this tap; filterCheckedDevices returns a
                // new list, so recordTipList stays a snapshot for the comparison after the toggle.
                val allChecked = filterCheckedDevices(deviceList).size
                val recordTipList = filterCheckedDevices(deviceList)
                // Unchecking is refused while the checked count is at most the non-choosable count
                // plus one; e.g. with 1 non-choosable device, 2 checked devices cannot drop to 1.
                if (allChecked <= (tipList.size + 1) && checkBox.isChecked) {
                    ToastUtils.showShort(
                        BaseCoreSwap.string(
                            R.string.select_device_at_least_one,
                            activity
                        )
                    )
                    return@apply
                }
                // With exactly seven non-choosable devices and eight or more checked, checking
                // another device first unchecks the first checked choosable one, so the count
                // stays the same; with any other count of non-choosable devices, checking at eight
                // or more is refused with the limit toast.
                if (tipList.size == 7 && recordTipList.size >= 8 && !checkBox.isChecked) {
                    val oldDevice = deviceList.first { it.isCheckout && it.canChoose == true }
                    oldDevice.isCheckout = false
                    LogUtils.d(
                        "tester",
                        "${oldDevice.deviceName}---isCheckout=${oldDevice.isCheckout}"
                    )
                } else if (recordTipList.size >= 8 && !checkBox.isChecked) {
                    ToastUtils.showShort(
                        BaseCoreSwap.string(
                            R.string.purchase_limit_4g_popup_descr,
                            activity
                        )
                    )
                    return@apply
                }
                // The new flag is the inverse of the checkbox as currently drawn, and then all
                // rows are rebound from the flags.
                deviceList.getOrNull(position)?.isCheckout = !checkBox.isChecked
                adapter.notifyDataSetChanged()
                val checkedList = filterCheckedDevices(deviceList)
                // Prices and the upgrade note are recomputed only when the checked count changed,
                // which is not the case when the swap above replaced one device with another.
                if (recordTipList.size != checkedList.size) {
                    updatePriceTexts(
                        deviceList,
                        purchaseDevice,
                        tvPaySum,
                        tvPayTips,
                        source,
                        activity,
                        freeTrial = isFreeTrial
                    )
                    updateUpgradeTip(activity, source, tvPayUnLimit, deviceList)
                }
            }
        }
        rcvPayDevice?.adapter = adapter
        tvPayContinue.setOnClickListener(
            ChoosePayClickListener(
                deviceList, purchaseDevice, activity, payParams, source, dialog
            )
        )
        // The window background is made transparent, leaving only the layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Continue-button handler of the device picker; it forwards to handleDeviceContinueClick with
     * the lists it captured when the dialog was built, so it sees the same device objects whose
     * flags the rows toggle.
     */
    private class ChoosePayClickListener(
        private val devices: List<PurchaseDevice.Device>,
        private val androidProducts: List<ProductList>,
        private val activity: BaseActivity,
        private val payParams: PayParams,
        @PaymentTrack.PaymentSource private val source: Int,
        private val dialog: CommonBottomDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            handleDeviceContinueClick(
                devices, androidProducts, activity,
                payParams, source, dialog
            )
        }
    }

    private fun handleDeviceContinueClick(
        devices: List<PurchaseDevice.Device>,
        androidProducts: List<ProductList>,
        activity: BaseActivity,
        payParams: PayParams,
        @PaymentTrack.PaymentSource source: Int,
        dialog: CommonBottomDialog,
    ) {
        // The product is matched on the number of checked devices; with no product for that count,
        // only an error toast appears and the dialog stays open.
        val aProduct = findMatchingProduct(devices, androidProducts)
        if (aProduct != null) {
            val checkDevices = filterCheckedDevices(devices)
            // Serial numbers of the checked devices, with nulls skipped, are saved to
            // AppPreferences before the pay flow starts.
            val snList = ArrayList<String>()
            checkDevices.forEach { item ->
                item.serialNumber?.let { snList.add(it) }
            }
            AppPreferences.getInstance(activity).setVIPSNList(snList)
            // Same deviceNum and homeNum rule as the single-device path, so PayParams carries the
            // matched product's counts.
            payParams.deviceNum = aProduct.deviceNum ?: aProduct.maxDeviceNum
            val tempHomeProduct = if (aProduct.isHomeProduct) aProduct else null
            payParams.homeNum = tempHomeProduct?.homeNum
            PayOprationHelper.startPayFlow(
                PayOprationHelper.Companion.PayFlowRequest(
                    context = activity,
                    productId = aProduct.productId.toString(),
                    subscriptionGroupId = aProduct.subscriptionGroupId ?: "",
                    source = source,
                    price = "${aProduct.currency}${aProduct.currentPrice}",
                    callback = PayResultCallback(source, activity, null, null),
                    payParams = payParams
                )
            )
            // The click is tracked after startPayFlow returns, with the product id (0 when null)
            // and the pay method type.
            trackPayEvent(activity, true,source,
                "spmC" to "select_device_popup",
                "spmD" to  "continue_button",
                "selected_product_id" to (aProduct.productId ?: 0),
                "pay_method" to PayOprationHelper.getPayMethodType()
            )
            dialog.dismiss()
        } else {
            ToastUtils.showShort(R.string.error_no_net)
        }
    }

    private fun showNoonlightSelectHomeDialog(
        activity: BaseActivity,
        homeList: ArrayList<NoonlightHomeResponse.HomeBean>,
        productList: List<ProductList>,
        @PaymentTrack.PaymentSource source: Int,
        params: PayParams,
        callback: PaymentCallback?
    ) {
        // Single-choice home picker for the home product: the selection lives in the
        // localIsSelected flags of homeList, the first home is preselected, and the continue
        // button pays for whichever home is flagged.
        LogUtils.d("NoonlightDebug", "showNoonlightSelectHomeDialog called with homeList size: ${homeList.size}")
        val dialog = CommonBottomDialog.Builder(activity)
            .LayoutId(R.layout.dialog_payment_choose_home).create()
        val rcvPayDevice = dialog.findViewById<CustomRecyclerView>(R.id.rcv_pay_home)
        LogUtils.d("NoonlightDebug", "RecyclerView found: ${rcvPayDevice != null}")
        val tvPaySum = dialog.findViewById<TextView>(R.id.tv_pay_sum)
        val tvPayTips = dialog.findViewById<TextView>(R.id.tv_pay_tips)
        val tvPayContinue = dialog.findViewById<TextView>(R.id.tv_pay_continue)

        // The price comes from the first homeNum == 1 product and does not depend on which home is
        // picked.
        updateNoonlightPrice(productList, tvPaySum, tvPayTips, source, activity, params)

        val defaultSelected = homeList.firstOrNull()
        defaultSelected?.localIsSelected = true

        rcvPayDevice.setRecycler(
            R.layout.item_pay_home, homeList,
            CustomRecyclerView.RecyclerConfig(1, false, false),
            PayHomeSelectCallback(
                    homeList, rcvPayDevice, productList,
                    tvPaySum, tvPayTips, source, activity, params
                ))
        val layoutParams = rcvPayDevice.layoutParams
        // Height grows by 56dp per home and is capped at two and a half rows; an empty list keeps
        // the layout's own height.
        if (homeList.size > 0) {
            layoutParams.height =
                (BaseCoreSwap.dp(56f) * homeList.size).coerceAtMost((BaseCoreSwap.dp(56f) * 2.5f).toInt())
            rcvPayDevice.layoutParams = layoutParams
        }

        // The price exposure is sent only when a homeNum == 1 product exists.
        val hProduct = productList.firstOrNull { it.homeNum == 1 }
        if (hProduct != null) {
            val price = "${hProduct.currency}${hProduct.currentPrice}"
            tvPayContinue.payTrack(
                "spmB" to (getActivitySpmB(activity) ?: ""),
                "spmC" to "select_home_popup",
                "spmD" to "price_info",
                "local_price" to price)
        }

        // Continue does nothing when no home is flagged or no homeNum == 1 product exists;
        // otherwise the dialog closes before the pay flow starts.
        tvPayContinue.setOnClickListener { view ->
            val selectedHome = homeList.firstOrNull { it.localIsSelected } ?: return@setOnClickListener
            val hProduct1 = productList.firstOrNull { it.homeNum == 1 } ?: return@setOnClickListener
            val aProductId = hProduct1.productId ?: 0
            view.payClickTrack(
                "spmB" to (getActivitySpmB(activity) ?: ""),
                "spmC" to "select_home_popup",
                "spmD" to  "continue_button",
                "selected_product_id" to aProductId)
            dialog.dismiss()
            startNoonlightPay(hProduct1, activity, selectedHome, source, params, callback)
        }
        tvPayContinue.payTrack(
            "spmB" to (getActivitySpmB(activity) ?: ""),
            "spmC" to "select_home_popup"
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copies the activity's tracking node onto the dialog's decor view before the dialog is
        // shown.
        dialog.window?.decorView?.let { Tracker.setTrackNode(it, Tracker.getTrackNode(activity)) }
        dialog.show()
    }

    private fun startNoonlightPay(
        aHomeProduct: ProductList,
        activity: BaseActivity,
        selectHome: NoonlightHomeResponse.HomeBean,
        @PaymentTrack.PaymentSource source: Int,
        payParams: PayParams,
        callback: PaymentCallback?,
    ) {
        // The chosen home id is stored as a one-element list before the pay flow starts.
        AppPreferences.getInstance(activity)
            .setPaySelectedHomeIds(listOf(selectHome.homeId))
        payParams.deviceNum = aHomeProduct.deviceNum ?: aHomeProduct.maxDeviceNum
        val tempHomeProduct = if (aHomeProduct.isHomeProduct) aHomeProduct else null
        payParams.homeNum = tempHomeProduct?.homeNum
        // A caller-supplied callback takes precedence; otherwise PayResultCallback receives the
        // home id and product.
        PayOprationHelper.startPayFlow(
            PayOprationHelper.Companion.PayFlowRequest(
                context = activity,
                productId = aHomeProduct.productId.toString(),
                subscriptionGroupId = aHomeProduct.subscriptionGroupId ?: "",
                source = source,
                price = "${aHomeProduct.currency}${aHomeProduct.currentPrice}",
                callback = callback ?: PayResultCallback(source, activity, selectHome.homeId, aHomeProduct),
                payParams = payParams,
            )
        )
    }

    private fun updateUpgradeTip(
        activity: BaseActivity,
        @PaymentTrack.PaymentSource source: Int,
        tvPayUnLimit: TextView,
        devices: List<PurchaseDevice.Device>
    ) {
        // Rebuilds the upgrade note from the number of non-choosable devices and the number of
        // checked ones; it runs on first display and after each change in the checked count.
        val unlimitedText: String
        val tipList = filterNotChoosable(devices)
        val checkList = filterCheckedDevices(devices)
        unlimitedText = BaseCoreSwap.resConfig(R.string.select_camera_popup_upgrade_subscrip_note)
            .append(tipList.size.toString())
            .configWith(checkList.size.toString())
        tvPayUnLimit.text = unlimitedText
        if (tvPayUnLimit.isVisible) {
            trackPayEvent(activity, false, source,
                "spmC" to "select_device_popup",
                "spmD" to "plan_change_reminder",
                "reminder_info" to tvPayUnLimit.text.toString()
            )
        }
    }

    private fun filterNotChoosable(devices: List<PurchaseDevice.Device>): ArrayList<PurchaseDevice.Device> {
        // Only canChoose == false counts, so a device with a null canChoose is not treated as
        // non-choosable.
        return ArrayList(devices.filter { it.canChoose == false })
    }

    private fun filterCheckedDevices(devices: List<PurchaseDevice.Device>): ArrayList<PurchaseDevice.Device> {
        // Returns a new list on every call, so a result kept earlier does not reflect later
        // toggles.
        return ArrayList(devices.filter { it.isCheckout })
    }

    private fun findMatchingProduct(
        devices: List<PurchaseDevice.Device>,
        androidProducts: List<ProductList>
    ): ProductList? {
        // Example: 3 checked devices select the first product whose deviceNum or maxDeviceNum is
        // 3; list order decides between several matches, and no match gives null.
        val deviceCount = filterCheckedDevices(devices).size
        return androidProducts.firstOrNull { it.deviceNum == deviceCount || it.maxDeviceNum == deviceCount }
    }

    /**
     * Update price
     */
    internal fun updateNoonlightPrice(
        productList: List<ProductList>,
        tvPaySum: TextView,
        tvPayTips: TextView,
        @PaymentTrack.PaymentSource source: Int,
        activity: BaseActivity,
        payParams: PayParams
    ) {
        // Fills the price and renewal note from the first homeNum == 1 product; without one both
        // texts are cleared and nothing is tracked.
        val homeProduct = productList.firstOrNull { it.homeNum == 1 }
        if (homeProduct != null) {
            // A null currency makes the whole sum empty; otherwise e.g. "USD" and 4.99 give "USD
            // 4.99".
            val priceSum = homeProduct.currency?.plus(" ")?.plus(homeProduct.currentPrice) ?: ""
            tvPaySum.text = priceSum
            // price text
            val currentBillingCycleDuration = homeProduct.localBillingCycleDuration
            // A null or unlisted cycle duration falls back to the monthly renewal note.
            val priceTip = when (currentBillingCycleDuration) {
                ProductCycleDuration.Monthly.cycleDuration -> {
                    BaseCoreSwap.resConfig(R.string.price_note_renew_monthly)
                        .configWith(priceSum)
                }

                ProductCycleDuration.HalfYearly.cycleDuration -> {
                    BaseCoreSwap.resConfig(R.string.price_note_renew_6_months)
                        .configWith(priceSum)
                }

                ProductCycleDuration.Yearly.cycleDuration -> {
                    BaseCoreSwap.resConfig(R.string.price_note_renew_annually)
                        .configWith(priceSum)
                }

                else -> {
                    BaseCoreSwap.resConfig(R.string.price_note_renew_monthly)
                        .configWith(priceSum)
                }
            }
            tvPayTips.text = priceTip
            // The event uses the device-picker page name, the same tag that updatePriceTexts
            // sends.
            trackPayEvent(activity, false,source,
                "spmC" to "select_device_popup",
                "spmD" to "price_info",
                "local_price" to priceSum)
        } else {
            tvPaySum.text = ""
            tvPayTips.text = ""
        }
    }

    /**
     * Update price
     */
    private fun updatePriceTexts(
        devices: List<PurchaseDevice.Device>,
        androidProducts: List<ProductList>,
        tvPaySum: TextView,
        tvPayTips: TextView,
        @PaymentTrack.PaymentSource source: Int,
        activity: BaseActivity,
        freeTrial: Boolean
    ) {
        // Recomputes the price for the product that matches the current checked count; without a
        // match both texts are cleared and no event is sent.
        val checkDeviceSelect = findMatchingProduct(devices, androidProducts)
        val priceSum: String
        if (checkDeviceSelect != null) {
            priceSum = checkDeviceSelect.currency?.plus(" ")?.plus(checkDeviceSelect.currentPrice) ?: ""
            tvPaySum.text = priceSum

            val currentBillingCycleDuration =
                checkDeviceSelect.localBillingCycleDuration
            // With a free trial, the note is the cycle-specific trial string with the days text
            // added, and an unlisted duration uses the 4G trial note alone; without a trial, the
            // renewal note for each cycle is used, falling back to monthly.
            val priceTip = if (freeTrial) {
                val frPayTips =
                    BaseCoreSwap.resConfig(R.string.free_trial_descr_period_days_count)
                        .configWith("7")
                when (currentBillingCycleDuration) {
                    ProductCycleDuration.Monthly.cycleDuration -> {
                        BaseCoreSwap.resConfig(R.string.free_trial_descr_per_month_long)
                            .append(frPayTips)
                            .configWith(priceSum)
                    }

                    ProductCycleDuration.HalfYearly.cycleDuration -> {
                        BaseCoreSwap.resConfig(R.string.free_trial_descr_per_6_month_long)
                            .append(frPayTips)
                            .configWith(priceSum)
                    }

                    ProductCycleDuration.Yearly.cycleDuration -> {
                        BaseCoreSwap.resConfig(R.string.free_trial_descr_per_year_long)
                            .append(frPayTips)
                            .configWith(priceSum)
                    }

                    else -> {
                        BaseCoreSwap.resConfig(R.string.select_camera_popup_4g_trial_note)
                            .configWith(priceSum)
                    }
                }
            } else {
                when (currentBillingCycleDuration) {
                    ProductCycleDuration.Monthly.cycleDuration -> {
                        BaseCoreSwap.resConfig(R.string.price_note_renew_monthly)
                            .configWith(priceSum)
                    }

                    ProductCycleDuration.HalfYearly.cycleDuration -> {
                        BaseCoreSwap.resConfig(R.string.price_note_renew_6_months)
                            .configWith(priceSum)
                    }

                    ProductCycleDuration.Yearly.cycleDuration -> {
                        BaseCoreSwap.resConfig(R.string.price_note_renew_annually)
                            .configWith(priceSum)
                    }

                    else -> {
                        BaseCoreSwap.resConfig(R.string.price_note_renew_monthly)
                            .configWith(priceSum)
                    }
                }
            }
            tvPayTips.text = priceTip
            // Sent after each recomputation, so every change in the checked count sends another
            // price exposure.
            trackPayEvent(activity, false,source,
                "spmC" to "select_device_popup",
                "spmD" to  "price_info",
                "local_price" to priceSum)
        } else {
            tvPaySum.text = ""
            tvPayTips.text = ""
        }
    }

    // Sends a pay exposure or click event tagged with the page of the given source; other sources are not tracked
    private fun trackPayEvent(
        activity: BaseActivity,
        isClick: Boolean,
        @PaymentTrack.PaymentSource source: Int,
        pageInfo: Pair<String, Any?>,
        vararg pairs: Pair<String, Any?>
    ) {
        val spmB = when (source) {
            4 -> "4g_vip_purchase_page"
            5 -> "4g_free_trial_guide_page"
            else -> return
        }
        // A View is created only as the receiver for the payTrack and payClickTrack extensions;
        // the code here never attaches it to a layout.
        val view = View(activity)
        // spmB always comes first, then the page pair, then the extra pairs in call order.
        val allPairs = arrayOf<Pair<String, Any?>>(
            "spmB" to spmB,
            pageInfo,
            *pairs
        )
        if (isClick) {
            view.payClickTrack(*allPairs)
        } else {
            view.payTrack(*allPairs)
        }
    }
}
