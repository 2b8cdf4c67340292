/*
 * Serializable result of an offer check. It holds an offer id, a numeric product id and Stripe
 * coupon and subscription ids, each null until its setter runs.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class OfferEligibilityData implements Serializable {
    private String offerId;
    /**
     * productId is a boxed Integer while the other ids are Strings, so check it for null before
     * unboxing.
     */
    private Integer productId;
    private String stripeCouponId;
    private String stripeSubscriptionId;

    public final String getOfferId() {
        return this.offerId;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    public final String getStripeCouponId() {
        return this.stripeCouponId;
    }

    public final String getStripeSubscriptionId() {
        return this.stripeSubscriptionId;
    }

    public final void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public final void setStripeCouponId(String stripeCouponId) {
        this.stripeCouponId = stripeCouponId;
    }

    public final void setStripeSubscriptionId(String stripeSubscriptionId) {
        this.stripeSubscriptionId = stripeSubscriptionId;
    }
}
