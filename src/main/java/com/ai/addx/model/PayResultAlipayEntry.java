/*
 * Request body reporting a payment result: the product id, a result status and memo, the out trade
 * number and a purchase token. It has the same five fields with the same types as
 * PayResultWeChatPayEntry. No constructor sets them, so each one is null until its setter runs.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class PayResultAlipayEntry extends BaseEntry {
    public String productId;
    /**
     * Boxed, so an unset status is null rather than 0.
     */
    public Integer resultStatus;
    public String memo;
    public String outTradeNo;
    public String purchaseToken;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Integer resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
