/*
 * Request body for an order. It carries the product and subscription group ids, a guidance source,
 * a purchase token and out trade number, lists of tier devices and homes, and a result status with
 * a memo. There is no constructor, so every field stays null until its setter runs.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class OrderEntry extends BaseEntry {
    public String productId;
    public String subscriptionGroupId;
    /**
     * Boxed, so an unset guidance source is sent as null rather than 0.
     */
    public Integer guidanceSource;
    public String purchaseToken;
    public String outTradeNo;
    /**
     * Both lists are typed List<Object>, so elements of any type go in unchecked; nothing here
     * checks or converts them.
     */
    public List<Object> tierDeviceList;
    public List<Object> homeList;
    /**
     * resultStatus and memo match the pair carried by the Alipay and WeChat pay result bodies, and
     * have the same types.
     */
    public Integer resultStatus;
    public String memo;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public void setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }

    public Integer getGuidanceSource() {
        return guidanceSource;
    }

    public void setGuidanceSource(Integer guidanceSource) {
        this.guidanceSource = guidanceSource;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public List<Object> getTierDeviceList() {
        return tierDeviceList;
    }

    public void setTierDeviceList(List<Object> tierDeviceList) {
        this.tierDeviceList = tierDeviceList;
    }

    public List<Object> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<Object> homeList) {
        this.homeList = homeList;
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
}
