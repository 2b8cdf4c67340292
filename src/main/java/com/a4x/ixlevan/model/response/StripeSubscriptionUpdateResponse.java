/*
 * Extends BaseResponse with a StripeSubscriptionUpdateData payload in data, which is null until
 * set.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class StripeSubscriptionUpdateResponse extends BaseResponse {
    private StripeSubscriptionUpdateData data;

    public final StripeSubscriptionUpdateData getData() {
        return this.data;
    }

    public final void setData(StripeSubscriptionUpdateData stripeSubscriptionUpdateData) {
        this.data = stripeSubscriptionUpdateData;
    }
}
