package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;
import com.ai.addxbase.adapter.base.entity.MultiItemEntity;

/**
 * One row of the plan's device list: a device (viewType 0), a group header (1 or 3, with its
 * group in groupData) or the footer (2).
 */
public class PaySupportDevice implements JsonBean, MultiItemEntity {
    public String icon;
    public String deviceName;
    public String userSn;
    public String iccid;
    public int viewType;
    public VimManagerBean groupData;
    public String serialNumber;
    public Integer deviceStatus;
    public Integer online;
    public Integer deviceNetType;
    public Integer simThirdParty;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public VimManagerBean getGroupData() {
        return groupData;
    }

    public void setGroupData(VimManagerBean groupData) {
        this.groupData = groupData;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** The row's layout type in the list: the same as viewType. */
    @Override
    public int getItemType() {
        return viewType;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public Integer getOnline() {
        return online;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    /** Online as the cloud reports it: 1 is online, anything else (or nothing) offline. */
    public boolean onLine() {
        return online != null && online == 1;
    }

    /** A device with a SIM card (iccid) or a 4G network type is a 4G camera. */
    public boolean is4GDevice() {
        return (iccid != null && !iccid.isEmpty()) || (deviceNetType != null && deviceNetType == 3);
    }

    /** The SIM card is not the official one: simThirdParty is set and not 0. */
    public boolean thirdPartyDevice() {
        return simThirdParty != null && simThirdParty != 0;
    }
}
