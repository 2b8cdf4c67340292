/*
 * Serializable wrapper for the list of current SubscriptionItem entries. The getter returns the
 * stored list reference, which may be null.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;
import java.util.List;

public final class SubscriptionData implements Serializable {
    private List<SubscriptionItem> currentSubscriptionProductList;

    public final List<SubscriptionItem> getCurrentSubscriptionProductList() {
        return this.currentSubscriptionProductList;
    }

    public final void setCurrentSubscriptionProductList(List<SubscriptionItem> currentSubscriptionProductList) {
        this.currentSubscriptionProductList = currentSubscriptionProductList;
    }
}
