package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

/** The cloud's check of a store purchase: data is "true" when the purchase was verified. */
public class PayResultResponse extends BaseResponse {


    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
