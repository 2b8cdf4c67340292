/*
 * One purchase record of the user's plans: the tier bought, where it was bought, its order status,
 * its month text and its times. Fields are public, and each getter and setter returns or stores
 * its value unchanged; PayhistoryResponse holds lists of these records.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class PayhistoryBean implements JsonBean {
    public String tierName;
    /**
     * A Long wrapper, so it stays null when never set; unboxing it without a null check throws a
     * NullPointerException.
     */
    public Long nextSubscriptionTime;
    public Long boughtTime;
    public Integer orderStatus;
    public String month;
    public String boughtFrom;

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public Long getNextSubscriptionTime() {
        return nextSubscriptionTime;
    }

    public void setNextSubscriptionTime(Long nextSubscriptionTime) {
        this.nextSubscriptionTime = nextSubscriptionTime;
    }

    public Long getBoughtTime() {
        return boughtTime;
    }

    public void setBoughtTime(Long boughtTime) {
        this.boughtTime = boughtTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBoughtFrom() {
        return boughtFrom;
    }

    public void setBoughtFrom(String boughtFrom) {
        this.boughtFrom = boughtFrom;
    }
}
