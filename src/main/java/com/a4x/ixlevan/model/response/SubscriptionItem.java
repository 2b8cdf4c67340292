/*
 * Serializable record of one subscription: where it was bought, its end time, order and product
 * ids, group id, state, and tier id and name. Every field is a String or a boxed Integer and stays
 * null until its setter is called.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class SubscriptionItem implements Serializable {
    private String boughtFrom;
    /**
     * endTime is a boxed Integer rather than a Long, so any value must fit in 32 bits, and it must
     * be checked for null before unboxing.
     */
    private Integer endTime;
    private Integer orderId;
    private Integer productId;
    private String subscriptionGroupId;
    /**
     * subscriptionState and boughtFrom are free-form Strings; no fixed set of values is checked
     * here.
     */
    private String subscriptionState;
    /**
     * tierId and tierName are set independently, and nothing keeps them consistent with each
     * other.
     */
    private Integer tierId;
    private String tierName;

    public final String getBoughtFrom() {
        return this.boughtFrom;
    }

    public final Integer getEndTime() {
        return this.endTime;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    public final String getSubscriptionGroupId() {
        return this.subscriptionGroupId;
    }

    public final String getSubscriptionState() {
        return this.subscriptionState;
    }

    public final Integer getTierId() {
        return this.tierId;
    }

    public final String getTierName() {
        return this.tierName;
    }

    public final void setBoughtFrom(String boughtFrom) {
        this.boughtFrom = boughtFrom;
    }

    public final void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public final void setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }

    public final void setSubscriptionState(String subscriptionState) {
        this.subscriptionState = subscriptionState;
    }

    public final void setTierId(Integer tierId) {
        this.tierId = tierId;
    }

    public final void setTierName(String tierName) {
        this.tierName = tierName;
    }
}
