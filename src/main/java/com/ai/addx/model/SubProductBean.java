package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** A subscription product of a plan. */
public class SubProductBean extends ProductBean {
    /** The store's subscription group of this product. */
    public String subscriptionGroupId;

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public void setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }
}
