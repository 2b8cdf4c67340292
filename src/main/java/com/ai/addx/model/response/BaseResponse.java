package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

/**
 * Envelope of every cloud API answer: result 0 means success, msg explains any other result.
 * Responses that carry a payload add a data field.
 */
public class BaseResponse implements JsonBean {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
