/*
 * Runs a one-time discount offer on the home screen. startDiscountCheck fetches the offer under a
 * mutex, then shows either a full-screen discount dialog or an inline CameraFragment banner with a
 * live countdown. Both paths load an old-monthly/new-annual price pair from Google Play through
 * queryProductInfo, which caches it, and derive a savings percentage from the two micro prices.
 * The singleton keeps discountInfo, priceInfo and bannerChecked, so successful fetches are reused
 * and later checks stop after the first dialog or banner attempt. Clicks start the annual
 * subscription through launchPayFlow, and exposures and clicks are reported with spm tracking
 * parameters.
 */
package com.ai.guard.taltelor.modules

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.app.payment.PayOprationHelper
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.PayManager
import com.ixlevan.PayParams
import com.ixlevan.PaymentCallback
import com.ixlevan.ProductPriceInfo
import com.ixlevan.track.PaymentTrack
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.DiscountAlertRequest
import com.ai.addx.model.DiscountBannerRequest
import com.ai.addx.model.PayMarketDiscountResponse
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.GiveAmarkHelper
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.home.CameraFragment
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * A single shared instance reached through get(), so its cached offer, prices and flags are shared
 * by every activity that calls into it.
 */
class PayDisacountHelper {

    companion object {
        /**
         * SYNCHRONIZED lazy creation yields one instance even if get() first runs on several
         * threads at once.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayDisacountHelper()
        }

        fun get() = lazyInstance
    }


    /**
     * Serialises startDiscountCheck coroutines so two launches cannot both fetch the offer or both
     * show UI.
     */
    private val mutex = Mutex()
    /**
     * Becomes true after a dialog is shown or a banner attempt runs, and then later checks do
     * nothing. It stays false while an alert waits for the UI, so a later call can retry.
     */
    private var bannerChecked = false;

    /**
     * Offer data from the server, null until the first successful fetch and then reused.
     * inValidTime is read as epoch seconds, since it is compared with currentTimeMillis / 1000.
     */
    @JvmField
    internal var discountInfo: PayMarketDiscountResponse.DiscountData? = null;

    /**
     * Cached prices: first is the old monthly product, second the new annual one. It is set only
     * when the query returns exactly two products.
     */
    private var priceInfo: Pair<ProductPriceInfo, ProductPriceInfo>? = null;

    /**
     * Banner tracking parameters. They differ from the dialog ones only in spmC.
     */
    private fun baseBannerPrams() = PaymentTrack.get().getPayCommon(
        LinkedHashMap<String, Any>().apply {
            put("spmB", "home_page")
            put("spmC", "promo_plus_banner")
        }
    )

    @JvmName("baseDialogPrams")
    internal fun baseDialogPrams() = PaymentTrack.get().getPayCommon(
        LinkedHashMap<String, Any>().apply {
            put("spmB", "home_page")
            put("spmC", "promo_plus_window")
        }
    )

    /**
     * A null data or a null shouldShowAlert both count as false.
     */
    private fun shouldShowDialog(data: PayMarketDiscountResponse.DiscountData?): Boolean {
        return data?.shouldShowAlert == true
    }

    private fun uiPreparedToShowDialog(activity: AppCompatActivity): Boolean {
        // A dialog is only allowed while HomeActivity shows CameraFragment and
        // GiveAmarkHelper.mCanShowNow is true.
        return (activity as? HomeActivity)?.currentFragment is CameraFragment && GiveAmarkHelper.mCanShowNow
    }

    // Counts down to the offer's expiry once per second and hides the banner when it runs out
    private suspend fun buildBannerCooldownTime(
        hourView: TextView,
        minsView: TextView,
        secondView: TextView,
        root: ConstraintLayout,
    ) {
        coroutineScope {
            // Starts at 1 so the loop body runs at least once.
            var leaveTimeVar = 1L
            while (isActive && (leaveTimeVar >= 0L)) {
                val timeMS = System.currentTimeMillis()
                // Remaining whole seconds until expiry. Without discountInfo the expiry is 0, so
                // the value is negative and the loop ends.
                leaveTimeVar = (discountInfo?.inValidTime ?: 0L) - timeMS / 1000
                // Waits until the next wall-clock second boundary so ticks follow second changes.
                // For example, if now ends in 1234 ms, it waits 766 ms.
                val delayMs = 1000 - timeMS % 1000
                if (leaveTimeVar >= 0L) {
                    // For 3725 seconds this shows 01, 02, 05. Hours are not wrapped at 24, so 100
                    // or more hours need three digits.
                    hourView.text = String.format(Locale.US, "%02d", leaveTimeVar / 3600)
                    minsView.text = String.format(Locale.US, "%02d", leaveTimeVar % 3600 / 60)
                    secondView.text = String.format(Locale.US, "%02d", leaveTimeVar % 60)
                }
                delay(delayMs)
            }
            // Reached once the remaining time turns negative, which hides the expired banner.
            if (leaveTimeVar <= 0L) {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the close to the server without waiting. The result is ignored, and id 0 is sent when
     * there is no banner id.
     */
    internal fun closeBannerSyncToServer(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            GlobalSwap.await(
                ApiClient.getInstance().closeDiscountBanner(
                    DiscountBannerRequest((discountInfo?.discountBannerId ?: 0L).toString())
                )
            )
        }
    }

    private fun initBannerView(
        queryProductInfo: Pair<ProductPriceInfo, ProductPriceInfo>,
        root: ConstraintLayout,
        fragment: CameraFragment,
        activity: AppCompatActivity,
    ) {
        // Savings of the annual price (second) against the old monthly price (first), passed in
        // that order.
        val pr =
            PaymentUIHelper.calculateSavingsPercentage(queryProductInfo.second.priceMicro, queryProductInfo.first.priceMicro)
        val discount =
            GlobalSwap.resConfig(R.string.promo_banner_first_title_discount_android, activity)
                .configWith(pr.toString())
        val productName = GlobalSwap.string(R.string.promo_banner_first_title_product_name, activity)
        // For Chinese the product name comes first with no space; otherwise the discount, a space,
        // then the name. The discount text is coloured through getSingleSpan.
        root.findViewById<TextView>(R.id.user_banner_title).text = StringUtils.getSingleSpan(
            if (LanguageUtils.getSupportLocalBySaveLocal().language == "zh") {
                "$productName$discount"
            } else {
                "$discount $productName"
            }, discount, 0xffff4663.toInt()
        )
        GlobalSwap.expFullTrack(params = baseBannerPrams())
        root.visibility = View.VISIBLE
        // Closing hides the banner locally, tracks the close button and reports the close to the
        // server.
        root.findViewById<View>(R.id.user_banner_close).setOnClickListener {
            root.visibility = View.GONE
            GlobalSwap.clkFullTrack("spmD" to "promo_plus_banner_close_button", params = baseBannerPrams())
            closeBannerSyncToServer(activity)
        }
        root.setOnClickListener {
            GlobalSwap.clkFullTrack(params = baseBannerPrams())
            // Uses payment source 7. BannerCloseCallback receives the banner root and this helper.
            launchPayFlow(activity, queryProductInfo, 7, BannerCloseCallback(root, this, activity))
        }
    }

    @JvmName("showBannerIfCan")
    internal fun showBannerIfCan(
        activity: AppCompatActivity,
    ) {
        // Only a banner flag that is exactly true lets the banner show.
        if (discountInfo?.shouldShowBanner != true) return
        // The fragment is looked up by a tag equal to its class name. Under any other tag nothing
        // is shown.
        val fragment = activity.supportFragmentManager.findFragmentByTag(
            CameraFragment::class.java.name
        ) as? CameraFragment
        if (fragment == null) {
            LogUtils.d("PayDisacountHelper", "showBanner fragment null")
            return
        }
        val root = fragment.view?.findViewById<ConstraintLayout>(R.id.root_user_banner) ?: return
        // An already expired offer hides the banner right away, without a price query.
        val spand = (discountInfo?.inValidTime ?: 0L) - System.currentTimeMillis() / 1000
        if (spand < 0L) {
            root.visibility = View.GONE
            return
        }
        // Runs in the fragment's scope, so the countdown ends with the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            queryProductInfo()?.let { pi ->
                val hour = root.findViewById<TextView>(R.id.userbanner_time_hour)
                val mins = root.findViewById<TextView>(R.id.userbanner_time_mins)
                val second = root.findViewById<TextView>(R.id.userbanner_time_second)
                initBannerView(pi, root, fragment, activity)
                // Suspends until the offer expires and keeps this coroutine alive the whole time.
                buildBannerCooldownTime(hour, mins, second, root)
            } ?: let {
                // If the prices fail, only a failure exposure is sent and the banner keeps its
                // current visibility.
                GlobalSwap.expFullTrack(
                    "spmD" to "promo_plus_banner_price_info_failed",
                    params = baseBannerPrams()
                )
            }
        }
    }

    private suspend fun showDiscountDialog(
        activity: AppCompatActivity,
    ) {
        // Without prices no dialog is built and only the failure event at the end is sent.
        queryProductInfo()?.let {
            val (oldPrice, newPrice) = it
            val pr = PaymentUIHelper.calculateSavingsPercentage(newPrice.priceMicro, oldPrice.priceMicro)
            GlobalSwap.expFullTrack(params = baseDialogPrams())
            // A separate launch, so the dialog does not wait for the server report of the alert
            // being shown.
            activity.lifecycleScope.launch {
                GlobalSwap.await(ApiClient.getInstance().discountAlertShow(
                    DiscountAlertRequest(
                        (discountInfo?.discountAlertId ?: 0L).toString()
                    )
                ))
            }
            // The year line multiplies the old monthly priceMicro by 12 and divides by 1e6. For
            // example, 4,990,000 gives 59.88.
            val dialog = CustomLayoutDialog.Builder(activity).setInterruptBack().fullScrren(true)
                .layout(R.layout.dialog_main_page_discount)
                .click(R.id.close_btn, DiscountCloseClickListener(this, activity))
                .click(R.id.pay_btn, PromoDialogClickListener(this, activity, it))
                .text(
                    R.id.content_text, GlobalSwap.resConfig(R.string.promo_plus_popup_content_android,
                        activity
                    ).configWith(pr.toString())
                )
                .text(
                    R.id.price_detail_month, GlobalSwap.resConfig(R.string.promo_plus_popup_product_price_now_info)
                        .configWith("${newPrice.unit}${newPrice.price}")
                ).text(
                    R.id.price_detail_year, GlobalSwap.resConfig(R.string.promo_plus_popup_product_price_original_info)
                        .configWith("${oldPrice.unit}${GlobalSwap.roundToTwoDecimals( oldPrice.priceMicro * 12.0f / (1e6f))}")
                )
                .show()
            (GlobalSwap.id(R.id.price_off, dialog) as TextView).let {
                val discount = "%\n${GlobalSwap.string(R.string.promo_plus_popup_product_discount, activity)}"
                val ssb = SpannableStringBuilder()
                ssb.append(pr.toString())
                // The span starts after the percentage digits. The number keeps the layout's size,
                // while the "%" and the label below it are set to 15dp.
                val index = ssb.length
                ssb.append(discount)
                ssb.setSpan(
                    AbsoluteSizeSpan(BaseCoreSwap.dp(15.0f)),
                    index,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.text = ssb
            }
        } ?: let {
            GlobalSwap.expFullTrack(
                "spmD" to "promo_plus_window_price_info_failed",
                params = baseDialogPrams()
            )
        }
    }

    // Loads the old monthly and the new annual product prices once and caches them
    private suspend fun queryProductInfo(): Pair<ProductPriceInfo, ProductPriceInfo>? {
        // A cached pair is returned without a query. Failures are not cached, so a later call
        // queries again.
        priceInfo?.also { return it }
        // Both product ids are required; a missing one gives null.
        val oldProductId = discountInfo?.oldMonthProductId ?: return null
        val newProductId = discountInfo?.newAnnualProductId ?: return null
        val base = discountInfo?.subscriptionGroupId ?: ""
        // Only the new annual product carries the subscription group id; the old one is queried
        // with an empty group.
        val np = PayParams.createGoogleSubscribe(base, newProductId.toString())
        val r = PayManager.get().queryGoogleProductList(
            listOf(
                PayParams.createGoogleSubscribe(
                    "", oldProductId.toString()
                ), np
            ), 1
        )
        if (r.isSuccess) {
            var pi = (r.data as List<ProductPriceInfo>?)
            // Exactly two results are accepted. The pair keeps the list's order, which callers
            // read as (old monthly, new annual).
            if (pi != null && pi.isNotEmpty() && pi.size == 2) {
                val it = (pi[0] to pi[1]).also {
                    priceInfo = it
                }
                return it
            }
        }
        return null
    }

    /**
     * Precondition: activity must be a BaseActivity, or the cast below throws. The product is
     * always the new annual one, and the price string comes from pair.second.
     */
    internal fun launchPayFlow(
        activity: AppCompatActivity,
        pair: Pair<ProductPriceInfo, ProductPriceInfo>,
        @PaymentTrack.PaymentSource referType: Int,
        callback: PaymentCallback,
    ) {
        Tracker.setPageTrackNode(activity, TrackNode("spmB" to "home_page"))
        PayOprationHelper.startPayFlow(
            PayOprationHelper.Companion.PayFlowRequest(
                context = activity as BaseActivity,
                productId = (discountInfo?.newAnnualProductId ?: 0L).toString(),
                subscriptionGroupId = discountInfo?.subscriptionGroupId ?: "",
                isSub = true,
                source = referType,
                price = "${pair.second.unit}${pair.second.price}",
                callback = callback
            )
        )
    }

    /**
     * Entry point for the offer check. It may be called repeatedly; bannerChecked and the mutex
     * keep the work to one effective run.
     */
    fun startDiscountCheck(activity: AppCompatActivity) {
        // Returns immediately unless AppFuntionHelper.IsTaltelor() is true.
        if (!AppFuntionHelper.IsTaltelor()) return;
        activity.lifecycleScope.launch {
            mutex.withLock {
                if (bannerChecked) return@withLock
                // Fetches only when no offer is cached. A failed or non-zero result leaves
                // bannerChecked false, so a later call retries.
                if (discountInfo == null) {
                    val response = GlobalSwap.await(
                        ApiClient.getInstance().discountAlert(BaseEntry())
                    ) as PayMarketDiscountResponse?
                    LogUtils.d("PayDisacountHelper", "startDiscountCheck ${JSON.toJSONString(response)}")
                    if (response == null || response.result != 0) {
                        return@withLock
                    }
                    discountInfo = response.data ?: return@withLock
                }
                // A pending alert takes priority. The banner is not shown in this call even when
                // the dialog must wait for the UI.
                if (shouldShowDialog(discountInfo)) {
                    if (uiPreparedToShowDialog(activity)) {
                        // The dialog's price query suspends while the mutex is held, so other
                        // checks wait until it finishes.
                        showDiscountDialog(activity)
                        bannerChecked = true
                    }
                    return@withLock
                }
                // bannerChecked is set even if showBannerIfCan returned early without showing
                // anything.
                showBannerIfCan(activity)
                bannerChecked = true
            }
        }
    }
}
