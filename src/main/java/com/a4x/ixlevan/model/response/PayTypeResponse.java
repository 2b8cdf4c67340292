/*
 * Wraps a PayTypeBean as its data, and that bean is itself a BaseResponse, so one response type
 * nests inside another.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class PayTypeResponse extends BaseResponse {
    private PayTypeBean data;

    public final PayTypeBean getData() {
        return this.data;
    }

    public final void setData(PayTypeBean payTypeBean) {
        this.data = payTypeBean;
    }
}
