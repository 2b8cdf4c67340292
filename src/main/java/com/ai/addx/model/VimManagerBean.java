package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class VimManagerBean implements JsonBean {
    public String tierId;
    public String tierName;
    public Integer maxDeviceNum;
    public List<Object> activeDeviceList;
    public String customSupportAllDevice;
    public Boolean supportDeviceSnList;

    public String getTierId() {
        return tierId;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public Integer getMaxDeviceNum() {
        return maxDeviceNum;
    }

    public void setMaxDeviceNum(Integer maxDeviceNum) {
        this.maxDeviceNum = maxDeviceNum;
    }

    public List<Object> getActiveDeviceList() {
        return activeDeviceList;
    }

    public void setActiveDeviceList(List<Object> activeDeviceList) {
        this.activeDeviceList = activeDeviceList;
    }

    public String getCustomSupportAllDevice() {
        return customSupportAllDevice;
    }

    public void setCustomSupportAllDevice(String customSupportAllDevice) {
        this.customSupportAllDevice = customSupportAllDevice;
    }

    public Boolean getSupportDeviceSnList() {
        return supportDeviceSnList;
    }

    public void setSupportDeviceSnList(Boolean supportDeviceSnList) {
        this.supportDeviceSnList = supportDeviceSnList;
    }
}
