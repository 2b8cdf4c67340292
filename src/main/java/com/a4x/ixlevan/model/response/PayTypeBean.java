/*
 * Unlike the other beans, this one extends BaseResponse itself. It carries two nullable Integer
 * codes, payType and payNewStyle, and stores them as given with no range check.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class PayTypeBean extends BaseResponse {
    private Integer payNewStyle;
    private Integer payType;

    public final Integer getPayNewStyle() {
        return this.payNewStyle;
    }

    public final Integer getPayType() {
        return this.payType;
    }

    public final void setPayNewStyle(Integer payNewStyle) {
        this.payNewStyle = payNewStyle;
    }

    public final void setPayType(Integer payType) {
        this.payType = payType;
    }
}
