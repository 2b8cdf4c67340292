/*
 * Collects the parameters for one payment request: the payment channel, product id, base plan and
 * offer, whether it is a subscription, and Ali or WeChat order data. Instances come only from the
 * companion's create or createGoogleSubscribe. The set and with methods then add channel-specific
 * fields and return this for chaining. Each throws IllegalArgumentException when called on params
 * of a payType it does not belong to. For Google subscriptions an empty id falls back to the base
 * plan id.
 */
package com.ixlevan

class PayParams private constructor() {
    var payType: PayType? = null
    var id: String = ""
    var offerId: String? = null
    var basePlanId: String = ""
    var googleOfferSelectionPolicy: GoogleOfferSelectionPolicy = GoogleOfferSelectionPolicy.LEGACY

    /* Whether this is a subscription product */
    var isSub: Boolean = false
    var wxPaySign: String? = null
    var aliPayOrderInfo: String? = null

    //check ungrouped Subscribe
    val isUngroupedSubscribe: Boolean
        get() = isSub && payType == PayType.Google && id == basePlanId && id.isNotEmpty()

    /**
     * Valid only on params created with PayType.Ali.
     */
    fun setAliPayParams(aliPayOrderInfo: String): PayParams {
        if (payType != PayType.Ali) {
            throw IllegalArgumentException("your init payType not ali pay")
        }
        this.aliPayOrderInfo = aliPayOrderInfo
        return this
    }

    /**
     * Valid only on params created with PayType.WeChat.
     */
    fun setWXPayParams(wxPaySign: String): PayParams {
        if (payType != PayType.WeChat) {
            throw IllegalArgumentException("your init payType not wechat pay")
        }
        this.wxPaySign = wxPaySign
        return this
    }

    /**
     * Requires both a Google payType and isSub, so a Google one-time product is rejected.
     */
    fun withGoogleOfferSelectionPolicy(policy: GoogleOfferSelectionPolicy): PayParams {
        if (payType != PayType.Google || !isSub) {
            throw IllegalArgumentException("Google offer selection policy only applies to Google subscription product")
        }
        googleOfferSelectionPolicy = policy
        return this
    }

    /**
     * Only payType is checked here, not isSub, and a null offerId is accepted.
     */
    fun withOfferId(offerId: String?): PayParams {
        if (payType != PayType.Google) {
            throw IllegalArgumentException("offerId only applies to Google subscription product")
        }
        this.offerId = offerId
        return this
    }

    override fun toString(): String {
        return "subscribeId:${id} , basePlanId:${basePlanId} , offerId:${offerId} , isSubProduct:${isSub} , googleOfferSelectionPolicy:${googleOfferSelectionPolicy} , orderInfo:${aliPayOrderInfo} ,payType:${payType}"
    }

    companion object factory {

        fun create(
            payType: PayType,
            subscribeId: String?,
            isSubProduct: Boolean,
            basePlanId: String = "",
            offerId: String? = null
        ): PayParams {
            val params = PayParams()
            params.payType = payType
            // A null subscribeId becomes the empty string, which the fallback below then tests.
            params.id = subscribeId ?: ""
            /* Whether this is a subscription product */
            params.isSub = isSubProduct
            params.basePlanId = basePlanId
            params.offerId = offerId

            // Example: create(Google, null, true, "monthly") ends with id "monthly" equal to
            // basePlanId, so isUngroupedSubscribe is true. Non-Google or non-subscription products
            // keep an empty id.
            if (isSubProduct && payType == PayType.Google && params.id.isEmpty()) {
                params.id = basePlanId
            }
            return params
        }

        /**
         * Behaves like create with PayType.Google and isSubProduct true.
         */
        fun createGoogleSubscribe(
            subscribeId: String?,
            basePlanId: String,
            offerId: String? = null
        ): PayParams {
            val params = PayParams()
            params.payType = PayType.Google
            params.id = subscribeId ?: ""
            params.isSub = true
            params.basePlanId = basePlanId
            params.offerId = offerId
            if (params.id.isEmpty()) {
                params.id = basePlanId
            }
            return params
        }
    }
}
