/*
 * Builds payment analytics events and sends them through one shared PaymentTrack returned by
 * get(). Callers use either the TrackEvent builder or the report* helpers, which collect key/value
 * properties into a map. They hand that map to trackEvent, which adds the user id and sends the
 * event through a simple or a page reporter of the "payment" tracker. Integer PaymentSource values
 * are turned into label strings for events. mSource, set on the shared instance, decides which
 * source fields getPayCommon adds alongside VIP, device and preference values.
 */
package com.ixlevan.track

import androidx.annotation.IntDef
import taltelor.prefs.AppPreferences
import app.track.EventReporter
import com.belvovia.log.track.RetryingEventTracker
import com.ixlevan.ApiResponse
import com.ixlevan.PayParams
import com.ixlevan.PayType
import com.ixlevan.PaymentResult
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.AccountManager
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.contentprovider.MyApp

class PaymentTrack {
    // 支付来源
    @PaymentSource
    var mSource: Int? = null

    // 定义每个支付入口的展现位置
    @IntDef(PaymentSource.source_cloud, PaymentSource.source_bind, PaymentSource.source_cloud_full, PaymentSource.source_vip_page, PaymentSource.source_4g, PaymentSource.source_cloud_6, PaymentSource.source_cloud_full_6, PaymentSource.source_timeout_reminder, PaymentSource.source_home_expired)
    @Retention(
        AnnotationRetention.RUNTIME
    )
    annotation class PaymentSource {
        companion object {
            // 视频云服务购买页
            const val source_cloud: Int = 0

            // 任务达成返回引导页
            const val source_bind: Int = 1

            // 只播云存已满的提醒弹窗
            const val source_cloud_full: Int = 2

            // vip功能对比页
            const val source_vip_page: Int = 3

            // 4G服务购买页
            const val source_4g: Int = 4

            // 4G任务达成返回引导页
            const val source_4g_vip: Int = 5

            // 视频云服务购买页
            const val source_cloud_6: Int = 6

            // 只播云存已满的提醒弹窗
            const val source_cloud_full_6: Int = 7

            // 试用到期提醒
            const val source_timeout_reminder: Int = 8

            // 过期续费弹窗支付来源
            const val source_home_expired: Int = 9

            /**
             * Several sources share one page name: bind, cloud_full, cloud_6, cloud_full_6 and
             * timeout_reminder all give "free_trial_guide_page". source_home_expired (9) and any
             * unlisted number fall to "unknown". The return type is nullable, but every branch
             * yields a string.
             */
            fun spmB(
                @PaymentSource source: Int
            ): String? {
                return when (source) {
                    source_cloud -> "vip_purchase_product_page"
                    source_bind -> "free_trial_guide_page"
                    source_cloud_full -> "free_trial_guide_page"
                    source_vip_page -> "vip_feature_compare_page"
                    source_4g -> "4g_vip_purchase_page"
                    source_4g_vip -> "4g_free_trial_guide_page"
                    source_cloud_6 -> "free_trial_guide_page"
                    source_cloud_full_6 -> "free_trial_guide_page"
                    source_timeout_reminder -> "free_trial_guide_page"
                    else -> "unknown"
                }
            }

            /**
             * True for 0, 1, 2, 3, 6 and 7. The 4G sources 4 and 5 and the sources 8 and 9 give
             * false, so 8 and 9 count as neither cloud nor 4G here.
             */
            fun isCloudPay(
                @PaymentSource source: Int
            ): Boolean {
                return source == source_cloud
                        || source == source_bind
                        || source == source_cloud_full
                        || source == source_vip_page
                        || source == source_cloud_6
                        || source == source_cloud_full_6
            }

            fun is4GPay(
                @PaymentSource source: Int
            ): Boolean {
                return source == source_4g || source == source_4g_vip
            }
        }


    }

    /**
     * One reporter factory per instance, tagged "payment" and backed by a RetryingEventTracker.
     * Both branches of trackEvent start from it.
     */
    private var tracker: EventReporter.ReporterFactory = EventReporter.ReporterFactory
        .with(RetryingEventTracker(), "payment")


    /**
     * Only whether state is null matters: null sends through simple(), and any non-null string
     * sends through page(). The text of state itself is never passed on. Both paths add
     * property_user_id, read from AccountManager at send time.
     */
    private fun trackEvent(event: String, properties: HashMap<String, Any?>, state: String?) {
        if (null == state) {
            tracker
                .simple()
                .with("property_user_id", "${AccountManager.getInstance().userId}")
                .extras(properties)
                .track(event);
        } else {
            tracker
                .page()
                .with("property_user_id", "${AccountManager.getInstance().userId}")
                .extras(properties)
                .track(event);
        }


    }

    /**
     * This when is used as an expression with no else branch, so it must cover every PayType.
     * Adding a PayType constant needs a label here or the build fails.
     */
    fun getPayTypeString(result: PaymentResult) = when (result.payType) {
        PayType.Ali -> "支付宝"
        PayType.WeChat -> "微信"
        PayType.Google -> "Android内购"
        PayType.thirdPay -> "三方支付"
        PayType.card_pay -> "卡支付"
        PayType.stripe_pay -> "Stripe"
    }

    /**
     * Properties live in a HashMap, so setting a key twice keeps only the last value. Sending goes
     * through the shared get() instance.
     */
    class TrackEvent(var eventKey: String) {
        private val properties = HashMap<String, Any?>()
        fun with(key: String, value: Any?): TrackEvent {
            properties[key] = value
            return this
        }

        /**
         * Passes the non-null state "onShow", which routes to the page reporter. report() passes
         * null and routes to the simple reporter.
         */
        fun reportPage() {
            get().trackEvent(eventKey, properties, "onShow")
        }

        fun report() {
            get().trackEvent(eventKey, properties, null)
        }
    }

    /**
     * Writes into the caller's map and returns that same map, so existing keys such as source are
     * overwritten. The current_vip_state and current_4g_vip_state keys are only added when the
     * matching VIP check is true, and they default to 0 if never stored. Example: with mSource =
     * source_bind (1), source becomes "bind_success" and show_num is the stored dialog count, or
     * 0.
     */
    fun getPayCommon(segmentation: MutableMap<String, Any>): MutableMap<String, Any> {
        segmentation["is_vip"] = AccountVipManager.get().isUserVip();
        segmentation["device_number"] = DeviceManager.getInstance().sizeHint
        segmentation["is_4g_vip"] = AccountVipManager.get().isUserVip4G()
        segmentation["4g_device_number"] = DeviceManager.getInstance().revision
        if (AccountVipManager.get().isUserVip()) {
            // KEY_CURRENT_VIP_STATE
            segmentation["current_vip_state"] =
                SharedPrefs.getInstance(MyApp.instance).getInt("KEY_CURRENT_VIP_STATE", 0);
        }
        if (AccountVipManager.get().isUserVip4G()) {
            // KEY_CURRENT_VIP_4G_STATE
            segmentation["current_4g_vip_state"] =
                SharedPrefs.getInstance(MyApp.instance).getInt("KEY_CURRENT_VIP_4G_STATE", 0);
        }


        LogUtils.i("MyApp", "${mSource}" + "source");
        if (mSource == PaymentSource.source_bind) {//任务达成返回
            segmentation["source"] = "bind_success";
            segmentation["show_num"] =
                SharedPrefs.getInstance(MyApp.instance).getInt("key_purchase_dialog_show_times", 0);
        }
        if (mSource == PaymentSource.source_cloud_full) {//只播云存已满
            segmentation["source"] = "storage_full_banner";
        }

        segmentation["pay_type"] = AppPreferences.getInstance(MyApp.instance).payTypeInfo
        segmentation["ui_style"] = AppPreferences.getInstance(MyApp.instance).payNewStyle

        return segmentation
    }


    // 订阅结果上报
    fun reportPayResultEvent(
        success: Boolean,
        product: PayParams,
        result: PaymentResult,
        response: ApiResponse<*>?,
        @PaymentSource source: Int,
        orderInfo: String? = null
    ) {
        val productId = product.id
        // Sent with report(), so it takes the simple reporter path. The same productId fills both
        // pay_content and product_id. With a null response, error_info is "none" and error_key
        // becomes "response_code_null", because Kotlin string concatenation writes null as "null".
        // Sources 5 to 9 give pay_position "unknown".
        TrackEvent("vipserver_subscription_topay_click")
            .with("property_pay_result", if (success) 1 else 0)
            .with("pay_type", getPayTypeString(result))
            .with("pay_content", productId)
            .with("product_id", productId)
            .with("property_error_code", result.code)
            .with("error_info", response?.message ?: "none")
            .with("error_key", "response_code_" + response?.code)
            .with("order_info", orderInfo ?: "none")
            .with("pay_position", parsePaymentSource(source))
            .report()
    }

    /**
     * Labels differ from spmB for the same source: source_cloud gives "vip_purchase_page" here but
     * "vip_purchase_product_page" there. Only 0 to 4 are mapped; null, 5 to 9 and any other number
     * give "unknown".
     */
    fun parsePaymentSource(@PaymentSource source: Int?) = when (source) {
        PaymentSource.source_cloud -> "vip_purchase_page"
        PaymentSource.source_bind -> "bind_success"
        PaymentSource.source_cloud_full -> "storage_full_banner"
        PaymentSource.source_vip_page -> "vip_compare_page"
        PaymentSource.source_4g -> "vip_purchase_page_4g"
        else -> "unknown"
    }

    // profile 会员入口展示/点击上报
    fun reportProfileEvent(isShow: Boolean, status: Int) {
        // Status 0, 1 and 2 map to labels; any other number becomes "unknown" rather than failing.
        val statusKey =
            when (status) {
                0 -> "vip"
                1 -> "non_vip_try_free"
                2 -> "non_vip_upgrade"
                else -> "unknown"
            }
        // isShow only picks between the show and click event names; both events carry the same
        // user_status.
        if (isShow) {
            TrackEvent("profile_premium_entry_show")
                .with("user_status", statusKey)
                .report();
        } else
            TrackEvent("profile_premium_entry_click")
                .with("user_status", statusKey)
                .report();
    }

    fun reportQueryFreeProductResult(
        result: Boolean,
        errorInfo: String?,
        @PaymentSource source: Int
    ) {
        // A null errorInfo is sent as an empty string, unlike reportPayResultEvent, which sends
        // "none" for missing text.
        TrackEvent("dev_fetch_product_from_store_result")
            .with("fetch_result", if (result) "success" else "fail")
            .with("error_info", errorInfo ?: "")
            .with("source", parsePaymentSource(source))
            .report();
    }

    /**
     * Only 1 gives "sim4g"; null, 0 and every other number give "cloud".
     */
    fun tierServiceTypeToString(tierServiceType: Int?): String {
        return if (tierServiceType != null && tierServiceType == 1) {
            "sim4g"
        } else {
            "cloud"
        }
    }


    companion object {
        /**
         * Every caller gets one instance, created on the first call under a lock through
         * SYNCHRONIZED lazy. So an mSource set by one caller is seen by all others.
         */
        fun get(): PaymentTrack {
            return instanceLazy.value
        }

        /**
         * Needs no instance of its own; it sends through the shared instance's simple reporter, as
         * TrackEvent.report() does.
         */
        fun reportPageEvent(launchWay: String) {
            TrackEvent("vipServer_subscription_show")
                .with("launch_way", launchWay)
                .report()
        }

        private val instanceLazy: Lazy<PaymentTrack> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PaymentTrack() }
    }
}
