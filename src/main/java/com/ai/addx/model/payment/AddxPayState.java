package com.ai.addx.model.payment;

import com.ai.addx.model.JsonBean;

/**
 * The outcome of one purchase attempt as the pay helpers publish it: payState 0 cancelled,
 * 1/4 paid, 3/6 failed, 10 retry, 12 already owned, 13 unknown product; with the error and the
 * order it concerns.
 */
public class AddxPayState implements JsonBean {
    public int payState;
    public String productId;
    public String errorKey;
    public String errorDesc;
    public String errorInfo;
    public String orderInfo;

    public AddxPayState() {
    }

    public AddxPayState(int payState) {
        this.payState = payState;
    }
}
