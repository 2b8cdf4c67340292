/*
 * Serializable holder of two int values, a maximum sub-device count and a supported bind type,
 * both starting at 0 and set without any range check.
 */
package com.ai.addxbind.devicebind.model;

import java.io.Serializable;

public final class DeviceSupportBean implements Serializable {
    private int subDeviceMaxNum;
    private int supportedBindType;

    public final int getSubDeviceMaxNum() {
        return this.subDeviceMaxNum;
    }

    public final int getSupportedBindType() {
        return this.supportedBindType;
    }

    public final void setSubDeviceMaxNum(int subDeviceMaxNum) {
        this.subDeviceMaxNum = subDeviceMaxNum;
    }

    public final void setSupportedBindType(int supportedBindType) {
        this.supportedBindType = supportedBindType;
    }
}
