/*
 * Serializable description of one priced product: its id, name and description, plus a nested
 * billing cycle and pricing. Every field stays null until its setter is called.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class StripePriceItem implements Serializable {
    /**
     * billingCycle and pricing are nested Serializable objects, so serializing an item writes them
     * too. productId is a String here, unlike the Integer productId in SubscriptionItem and
     * OfferEligibilityData.
     */
    private StripeBillingCycle billingCycle;
    private StripePricing pricing;
    private String productDescription;
    private String productId;
    private String productName;

    public final StripeBillingCycle getBillingCycle() {
        return this.billingCycle;
    }

    public final StripePricing getPricing() {
        return this.pricing;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setBillingCycle(StripeBillingCycle stripeBillingCycle) {
        this.billingCycle = stripeBillingCycle;
    }

    public final void setPricing(StripePricing stripePricing) {
        this.pricing = stripePricing;
    }

    public final void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }
}
