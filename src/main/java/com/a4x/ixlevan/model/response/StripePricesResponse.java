/*
 * Extends BaseResponse with a StripePricesData payload in data, which is null until set.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class StripePricesResponse extends BaseResponse {
    private StripePricesData data;

    public final StripePricesData getData() {
        return this.data;
    }

    public final void setData(StripePricesData stripePricesData) {
        this.data = stripePricesData;
    }
}
