package com.ixlevan;

import com.a4x.ixlevan.feature.ModeSettingsEntry;
import com.a4x.ixlevan.feature.ModeSettingsResponse;
import com.a4x.ixlevan.feature.ModifyModeSettingEntry;
import com.a4x.ixlevan.feature.SceneModesRequest;
import com.a4x.ixlevan.feature.SceneModesResponse;
import com.a4x.ixlevan.feature.SecurityModesRequest;
import com.a4x.ixlevan.model.request.ApplyCouponRequest;
import com.a4x.ixlevan.model.request.CancelOrderRequest;
import com.a4x.ixlevan.model.request.OfferEligibilityRequest;
import com.a4x.ixlevan.model.request.ProductEntry;
import com.a4x.ixlevan.model.request.RollingDayEntry;
import com.a4x.ixlevan.model.request.StripeCheckoutSessionRequest;
import com.a4x.ixlevan.model.request.StripeCustomerPortalSessionsRequest;
import com.a4x.ixlevan.model.request.StripePaymentMethodsUpdateRequest;
import com.a4x.ixlevan.model.request.StripePricesRequest;
import com.a4x.ixlevan.model.request.StripeSubscriptionUpdateRequest;
import com.a4x.ixlevan.model.request.StripeVerifyPaymentRequest;
import com.a4x.ixlevan.model.request.SubscriptionListRequest;
import com.a4x.ixlevan.model.request.VipContrastRequest;
import com.a4x.ixlevan.model.request.VipRequest;
import com.a4x.ixlevan.model.response.ApplyCouponResponse;
import com.a4x.ixlevan.model.response.OfferEligibilityResponse;
import com.a4x.ixlevan.model.response.PayTypeResponse;
import com.a4x.ixlevan.model.response.PurchaseDevice;
import com.a4x.ixlevan.model.response.StripeCheckoutSessionResponse;
import com.a4x.ixlevan.model.response.StripeCustomerPortalSessionsResponse;
import com.a4x.ixlevan.model.response.StripePaymentMethodsUpdateResponse;
import com.a4x.ixlevan.model.response.StripePricesResponse;
import com.a4x.ixlevan.model.response.StripeSubscriptionUpdateResponse;
import com.a4x.ixlevan.model.response.StripeVerifyPaymentResponse;
import com.a4x.ixlevan.model.response.SubscriptionList;
import com.a4x.ixlevan.model.response.TierListResponseV4;
import com.a4x.ixlevan.model.response.VimContrastResponse;
import com.a4x.ixlevan.model.response.VipServiceResponse;
import com.ai.addx.model.NoonlightHomeResponse;
import com.ai.addx.model.OrderEntry;
import com.ai.addx.model.VipManagerResponse;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.PayResultResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit interface for the payment backend, where each call is a POST that sends its request
 * object as the JSON body and returns the reply as an RxJava 1 Observable. The calls cover Stripe
 * checkout, coupons, prices, payment methods, subscription updates and verification; VIP tiers,
 * offers, service info and devices; order cancel, subscription lists and Google order
 * verification; and listing, switching and configuring modes. No request is sent until a caller
 * subscribes, and HTTP or network failures arrive through onError rather than as a returned value.
 */
public interface PaymentApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL carries.
     */
    @POST("/api/v1/vip/stripe/apply-coupon")
    Observable<ApplyCouponResponse> applyStripeCoupon(@Body ApplyCouponRequest request);

    /**
     * Shares the ProductEntry body type with getPurchaseDevice but maps the reply to
     * NoonlightHomeResponse.
     */
    @POST("/vip/avaliable/purchase/home")
    Observable<NoonlightHomeResponse> avaliablePurchaseHome(@Body ProductEntry request);

    /**
     * The reply is typed as the plain BaseResponse with no extra payload, as it also is for
     * modifyModeSetting, switchMode and updateUserRollingDay.
     */
    @POST("/user/order/subscription/cancel")
    Observable<BaseResponse> cancelOrder(@Body CancelOrderRequest request);

    /**
     * Stripe calls sit under the versioned /api/v1/vip/stripe prefix, unlike most other paths
     * here.
     */
    @POST("/api/v1/vip/stripe/checkout-sessions")
    Observable<StripeCheckoutSessionResponse> createStripeCheckoutSession(@Body StripeCheckoutSessionRequest request);

    @POST("/api/v1/vip/stripe/customer-portal-sessions")
    Observable<StripeCustomerPortalSessionsResponse> createStripeCustomerPortalSession(@Body StripeCustomerPortalSessionsRequest request);

    /**
     * Takes a bare BaseEntry body, as do getVipUserServiceInfo, queryGen3Hit and
     * queryVipDevicePosition.
     */
    @POST("/vip/available/payType")
    Observable<PayTypeResponse> fetchPayType(@Body BaseEntry request);

    @POST("/api/v1/vip/offers")
    Observable<OfferEligibilityResponse> getOfferEligibility(@Body OfferEligibilityRequest request);

    @POST("/vip/available/purchase/device")
    Observable<PurchaseDevice> getPurchaseDevice(@Body ProductEntry request);

    /**
     * Read counterpart of modifyModeSetting, which posts a ModifyModeSettingEntry to the matching
     * modify path.
     */
    @POST("/deviceManage/getSecurityModeSettings")
    Observable<ModeSettingsResponse> getSecurityModeSettings(@Body ModeSettingsEntry request);

    @POST("/api/v1/vip/stripe/prices")
    Observable<StripePricesResponse> getStripePrices(@Body StripePricesRequest request);

    /**
     * Uses the v4 tier list path, keyed by a VipRequest body.
     */
    @POST("/vip/tier/list/v4")
    Observable<TierListResponseV4> getTierListV4(@Body VipRequest request);

    @POST("/vip/user/service/info")
    Observable<VipServiceResponse> getVipUserServiceInfo(@Body BaseEntry request);

    /**
     * Lists home scene modes; switchMode and the settings calls act on modes under the same
     * deviceManage prefix.
     */
    @POST("/deviceManage/listHomeMode")
    Observable<SceneModesResponse> listMode(@Body SceneModesRequest request);

    @POST("/deviceManage/modifySecurityModeSettings")
    Observable<BaseResponse> modifyModeSetting(@Body ModifyModeSettingEntry request);

    /**
     * The reply's data is a Gen3Hit holding one boolean flag.
     */
    @POST("/vip/gen3/hit")
    Observable<Gen3HitResponse> queryGen3Hit(@Body BaseEntry request);

    @POST("/vip/tier/copywrite/diff")
    Observable<VimContrastResponse> queryVipContrastInfo(@Body VipContrastRequest request);

    @POST("/vip/user/device/list")
    Observable<VipManagerResponse> queryVipDevicePosition(@Body BaseEntry request);

    /**
     * Uses the v2 current-subscription list path with a SubscriptionListRequest body.
     */
    @POST("/user/order/current/subscription/list/v2")
    Observable<SubscriptionList> subscriptionList(@Body SubscriptionListRequest request);

    @POST("/deviceManage/SecurityModes")
    Observable<BaseResponse> switchMode(@Body SecurityModesRequest request);

    @POST("/api/v1/vip/stripe/payment-methods/update")
    Observable<StripePaymentMethodsUpdateResponse> updateStripePaymentMethod(@Body StripePaymentMethodsUpdateRequest request);

    @POST("/api/v1/vip/stripe/subscriptions/update")
    Observable<StripeSubscriptionUpdateResponse> updateStripeSubscription(@Body StripeSubscriptionUpdateRequest request);

    @POST("/vip/user/rolling/day")
    Observable<BaseResponse> updateUserRollingDay(@Body RollingDayEntry request);

    @POST("/pay/google/order/verify")
    Observable<PayResultResponse> uploadGooglePayInfo(@Body OrderEntry request);

    @POST("/api/v1/vip/stripe/verify-payment")
    Observable<StripeVerifyPaymentResponse> verifyStripePayment(@Body StripeVerifyPaymentRequest request);

}
