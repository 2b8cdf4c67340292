package com.ai.addx.model.response;

/** The help-center request id that belongs to a device model. */
public class ZendeskRequestIdResponse extends BaseResponse {
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
