/*
 * Carries a StripePortalUrlData payload in data on top of BaseResponse;
 * StripePaymentMethodsUpdateResponse uses the same payload type.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class StripeCustomerPortalSessionsResponse extends BaseResponse {
    private StripePortalUrlData data;

    public final StripePortalUrlData getData() {
        return this.data;
    }

    public final void setData(StripePortalUrlData stripePortalUrlData) {
        this.data = stripePortalUrlData;
    }
}
