package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/**
 * One plan group of the device manager: its tier, how many devices it may hold and the devices
 * in it. A group with no maxDeviceNum (null or 0) has no limit.
 */
public class VimManagerBean implements JsonBean {
    public Integer tierId;
    public String tierName;
    public String tierNameKey;
    public Integer maxDeviceNum;
    public List<PaySupportDevice> activeDeviceList;
    public Boolean customSupportAllDevice;
    public List<String> supportDeviceSnList;

    public Integer getTierId() {
        return tierId;
    }

    public void setTierId(Integer tierId) {
        this.tierId = tierId;
    }

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getTierNameKey() {
        return tierNameKey;
    }

    public void setTierNameKey(String tierNameKey) {
        this.tierNameKey = tierNameKey;
    }

    public Integer getMaxDeviceNum() {
        return maxDeviceNum;
    }

    public void setMaxDeviceNum(Integer maxDeviceNum) {
        this.maxDeviceNum = maxDeviceNum;
    }

    public List<PaySupportDevice> getActiveDeviceList() {
        return activeDeviceList;
    }

    public void setActiveDeviceList(List<PaySupportDevice> activeDeviceList) {
        this.activeDeviceList = activeDeviceList;
    }

    public Boolean getCustomSupportAllDevice() {
        return customSupportAllDevice;
    }

    public void setCustomSupportAllDevice(Boolean customSupportAllDevice) {
        this.customSupportAllDevice = customSupportAllDevice;
    }

    public List<String> getSupportDeviceSnList() {
        return supportDeviceSnList;
    }

    public void setSupportDeviceSnList(List<String> supportDeviceSnList) {
        this.supportDeviceSnList = supportDeviceSnList;
    }

    private int deviceCount() {
        return activeDeviceList == null ? 0 : activeDeviceList.size();
    }

    /** The group holds more devices than it may (after a device was dropped into it). */
    public boolean hadMaxed() {
        return maxDeviceNum != null && maxDeviceNum > 0 && deviceCount() > maxDeviceNum;
    }

    /** The group is full: it can take no further device. */
    public boolean hadMaxedNumber() {
        return maxDeviceNum != null && maxDeviceNum > 0 && deviceCount() >= maxDeviceNum;
    }
}
