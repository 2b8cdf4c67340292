/*
 * Extends BaseResponse with a SubscriptionData payload in data, which is null until set.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class SubscriptionList extends BaseResponse {
    private SubscriptionData data;

    public final SubscriptionData getData() {
        return this.data;
    }

    public final void setData(SubscriptionData subscriptionData) {
        this.data = subscriptionData;
    }
}
