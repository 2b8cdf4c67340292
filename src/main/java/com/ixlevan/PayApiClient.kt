/*
 * Sends payment, subscription, VIP and security-mode requests through a Retrofit-generated
 * PaymentApi proxy, exposed as one shared instance. Each method first hands its request object to
 * ApiClient.wrapBaseEntry and then forwards that same object to the proxy. It returns the proxy's
 * Observable without subscribing to it. The proxy lives in a mutable field that a URL-change
 * callback replaces, so calls made after a base URL change go to the rebuilt proxy.
 * ApiClient.getInstance() must be usable before sInstance is first read, because construction
 * depends on it.
 */
package com.ixlevan

import com.a4x.ixlevan.feature.ModeSettingsEntry
import com.a4x.ixlevan.feature.ModeSettingsResponse
import com.a4x.ixlevan.feature.ModifyModeSettingEntry
import com.a4x.ixlevan.feature.SceneModesRequest
import com.a4x.ixlevan.feature.SceneModesResponse
import com.a4x.ixlevan.feature.SecurityModesRequest
import com.a4x.ixlevan.model.request.ApplyCouponRequest
import com.a4x.ixlevan.model.request.CancelOrderRequest
import com.a4x.ixlevan.model.request.OfferEligibilityRequest
import com.a4x.ixlevan.model.request.ProductEntry
import com.a4x.ixlevan.model.request.RollingDayEntry
import com.a4x.ixlevan.model.request.StripeCheckoutSessionRequest
import com.a4x.ixlevan.model.request.StripeCustomerPortalSessionsRequest
import com.a4x.ixlevan.model.request.StripePaymentMethodsUpdateRequest
import com.a4x.ixlevan.model.request.StripePricesRequest
import com.a4x.ixlevan.model.request.StripeSubscriptionUpdateRequest
import com.a4x.ixlevan.model.request.StripeVerifyPaymentRequest
import com.a4x.ixlevan.model.request.SubscriptionListRequest
import com.a4x.ixlevan.model.request.VipContrastRequest
import com.a4x.ixlevan.model.request.VipRequest
import com.a4x.ixlevan.model.response.ApplyCouponResponse
import com.a4x.ixlevan.model.response.OfferEligibilityResponse
import com.a4x.ixlevan.model.response.PayTypeResponse
import com.a4x.ixlevan.model.response.PurchaseDevice
import com.a4x.ixlevan.model.response.StripeCheckoutSessionResponse
import com.a4x.ixlevan.model.response.StripeCustomerPortalSessionsResponse
import com.a4x.ixlevan.model.response.StripePaymentMethodsUpdateResponse
import com.a4x.ixlevan.model.response.StripePricesResponse
import com.a4x.ixlevan.model.response.StripeSubscriptionUpdateResponse
import com.a4x.ixlevan.model.response.StripeVerifyPaymentResponse
import com.a4x.ixlevan.model.response.SubscriptionList
import com.a4x.ixlevan.model.response.TierListResponseV4
import com.a4x.ixlevan.model.response.VimContrastResponse
import com.a4x.ixlevan.model.response.VipServiceResponse
import com.ai.addx.model.NoonlightHomeResponse
import com.ai.addx.model.OrderEntry
import com.ai.addx.model.VipManagerResponse
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.PayResultResponse
import com.ai.addxnet.ApiClient
import com.ai.addxnet.UrlChangeListener
import kotlin.LazyThreadSafetyMode
import rx.Observable

/**
 * Implements PaymentApi itself and delegates each method to the inner proxy, so it can stand in
 * wherever a PaymentApi is expected while still adding the wrapBaseEntry step.
 */
class PayApiClient : PaymentApi {
    /**
     * Reassigned by the URL-change callback, and each method reads it at call time. An Observable
     * obtained earlier therefore keeps the proxy that was current when it was created.
     */
    private var api: PaymentApi

    companion object {
        /**
         * SYNCHRONIZED lazy initialization runs the constructor at most once even when several
         * threads read sInstance first. This means only one URL-change listener is registered
         * through the shared instance.
         */
        val sInstance: PayApiClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PayApiClient() }
    }

    init {
        // Built from the base URL ApiClient holds at construction time; the proxy targets whatever
        // Retrofit instance getRetrofit returns for that URL.
        api =
            ApiClient.getInstance().getRetrofit(ApiClient.getInstance().getmBaseUrl())
                .create(PaymentApi::class.java)
        // The anonymous listener holds a reference to this instance, so the instance stays
        // reachable for as long as ApiClient keeps the listener.
        ApiClient.getInstance().registerUrlChangeCallback(object : UrlChangeListener {

            override fun onUrlChange(newUrl: String) {
                // Rebuilds the proxy by reading getmBaseUrl() again instead of using newUrl. The
                // new proxy therefore points at whatever URL ApiClient has stored when it invokes
                // the callback.
                api = ApiClient.getInstance().getRetrofit(ApiClient.getInstance().getmBaseUrl())
                    .create(PaymentApi::class.java)
            }
        })
    }

    override fun getPurchaseDevice(entry: ProductEntry?): Observable<PurchaseDevice> {
        // The request goes through wrapBaseEntry before delegation, so whatever that call sets on
        // the entry is already present on the same instance the proxy receives. Every method below
        // repeats this wrap-then-delegate order.
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.getPurchaseDevice(entry)
    }


    override fun subscriptionList(entry: SubscriptionListRequest): Observable<SubscriptionList> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.subscriptionList(entry)
    }

    override fun avaliablePurchaseHome(entry: ProductEntry): Observable<NoonlightHomeResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.avaliablePurchaseHome(entry)
    }

    override fun getOfferEligibility(entry: OfferEligibilityRequest): Observable<OfferEligibilityResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.getOfferEligibility(entry)
    }

    override fun applyStripeCoupon(entry: ApplyCouponRequest): Observable<ApplyCouponResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.applyStripeCoupon(entry)
    }

    override fun listMode(entry: SceneModesRequest): Observable<SceneModesResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.listMode(entry)
    }

    override fun switchMode(entry: SecurityModesRequest): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.switchMode(entry)
    }

    /**
     * entry is nullable here and is passed as-is to both wrapBaseEntry and the proxy. No null
     * check is done in this class, so null handling rests with those calls; the same holds for the
     * other nullable parameters.
     */
    override fun updateUserRollingDay(entry: RollingDayEntry?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.updateUserRollingDay(entry)
    }

    override fun uploadGooglePayInfo(orderEntry: OrderEntry): Observable<PayResultResponse> {
        ApiClient.getInstance().wrapBaseEntry(orderEntry)
        return api.uploadGooglePayInfo(orderEntry)
    }

    override fun cancelOrder(entry: CancelOrderRequest): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.cancelOrder(entry)
    }

    /**
     * The proxy's Observable is returned untouched, so any server or network error reaches the
     * subscriber directly, since nothing here catches or maps it.
     */
    override fun getStripePrices(entry: StripePricesRequest): Observable<StripePricesResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.getStripePrices(entry)
    }

    override fun verifyStripePayment(entry: StripeVerifyPaymentRequest): Observable<StripeVerifyPaymentResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.verifyStripePayment(entry)
    }

    override fun fetchPayType(entry: BaseEntry?): Observable<PayTypeResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.fetchPayType(entry)
    }

    override fun createStripeCheckoutSession(entry: StripeCheckoutSessionRequest): Observable<StripeCheckoutSessionResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.createStripeCheckoutSession(entry)
    }

    override fun updateStripeSubscription(entry: StripeSubscriptionUpdateRequest): Observable<StripeSubscriptionUpdateResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.updateStripeSubscription(entry)
    }

    override fun queryVipDevicePosition(entry: BaseEntry): Observable<VipManagerResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.queryVipDevicePosition(entry)
    }

    override fun updateStripePaymentMethod(entry: StripePaymentMethodsUpdateRequest): Observable<StripePaymentMethodsUpdateResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.updateStripePaymentMethod(entry)
    }

    override fun queryVipContrastInfo(request: VipContrastRequest?): Observable<VimContrastResponse> {
        ApiClient.getInstance().wrapBaseEntry(request)
        return api.queryVipContrastInfo(request)
    }


    override fun getTierListV4(request: VipRequest?): Observable<TierListResponseV4> {
        ApiClient.getInstance().wrapBaseEntry(request)
        return api.getTierListV4(request)
    }

    override fun createStripeCustomerPortalSession(entry: StripeCustomerPortalSessionsRequest): Observable<StripeCustomerPortalSessionsResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.createStripeCustomerPortalSession(entry)
    }

    override fun getVipUserServiceInfo(entry: BaseEntry?): Observable<VipServiceResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.getVipUserServiceInfo(entry)
    }

    override fun getSecurityModeSettings(entry: ModeSettingsEntry): Observable<ModeSettingsResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.getSecurityModeSettings(entry)
    }

    override fun modifyModeSetting(entry: ModifyModeSettingEntry): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.modifyModeSetting(entry)
    }

    /**
     * Gen3HitResponse has no import, so it resolves from com.ixlevan, the package of this file.
     */
    override fun queryGen3Hit(entry: BaseEntry?): Observable<Gen3HitResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.queryGen3Hit(entry)
    }
}
