/*
 * Extends BaseResponse with a StripeCheckoutSessionData payload in data, which is null until set.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class StripeCheckoutSessionResponse extends BaseResponse {
    private StripeCheckoutSessionData data;

    public final StripeCheckoutSessionData getData() {
        return this.data;
    }

    public final void setData(StripeCheckoutSessionData stripeCheckoutSessionData) {
        this.data = stripeCheckoutSessionData;
    }
}
