package com.ai.addx.model.marketing;

import com.ai.addx.model.response.BaseResponse;

/** The cloud's answer for one marketing slot: the slot with its content. */
public class MarketingSlotApiResponse extends BaseResponse {
    public MarketingSlotResponse data;

    public MarketingSlotResponse getData() {
        return data;
    }

    public void setData(MarketingSlotResponse data) {
        this.data = data;
    }
}
