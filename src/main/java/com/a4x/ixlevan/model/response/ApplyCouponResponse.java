/*
 * Extends BaseResponse with an ApplyCouponData payload in data, which stays null until setData is
 * called.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class ApplyCouponResponse extends BaseResponse {
    private ApplyCouponData data;

    public final ApplyCouponData getData() {
        return this.data;
    }

    public final void setData(ApplyCouponData applyCouponData) {
        this.data = applyCouponData;
    }
}
