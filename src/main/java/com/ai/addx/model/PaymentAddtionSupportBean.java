package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** An add-on plan next to the main one: its tier, when it ends and the devices it covers. */
public class PaymentAddtionSupportBean implements JsonBean {
    public String tierName;
    public String tierUId;
    /** Seconds since 1970; none when the plan does not end. */
    public Long endTime;
    public List<PaySupportDevice> activeDeviceList;

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getTierUId() {
        return tierUId;
    }

    public void setTierUId(String tierUId) {
        this.tierUId = tierUId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public List<PaySupportDevice> getActiveDeviceList() {
        return activeDeviceList;
    }

    public void setActiveDeviceList(List<PaySupportDevice> activeDeviceList) {
        this.activeDeviceList = activeDeviceList;
    }
}
