/*
 * Serializable holder of a sub-device's serial number and display name; both fields are null until
 * their setters run.
 */
package com.ai.addx.model;

import java.io.Serializable;

public final class SubDeviceInfo implements Serializable {
    private String sn;

    public final String getSn() {
        return this.sn;
    }

    public final void setSn(String sn) {
        this.sn = sn;
    }

    private String deviceName;

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
