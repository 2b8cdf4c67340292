/*
 * Pairs a device's descriptive record with its configuration record in one object; both start null
 * and are filled only through the setters.
 */
package com.ai.addx.model;

public class DeviceInfoSettings implements JsonBean {
    private DeviceBean info;
    private DeviceConfigBean settings;

    public DeviceBean getInfo() {
        return this.info;
    }

    public DeviceConfigBean getSettings() {
        return this.settings;
    }

    public void setInfo(DeviceBean deviceBean) {
        this.info = deviceBean;
    }

    public void setSettings(DeviceConfigBean deviceConfigBean) {
        this.settings = deviceConfigBean;
    }
}
