package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

/** One device of a Home Base share list: the Home Base itself or one of its sub-devices. */
public class DeviceItem implements JsonBean {
    public String serialNumber;
    public String name;
    public boolean online;
    public boolean isHomeBase;
    public String icon;

    public DeviceItem() {
    }

    public DeviceItem(String serialNumber, String name, boolean online, boolean isHomeBase, String icon) {
        this.serialNumber = serialNumber;
        this.name = name;
        this.online = online;
        this.isHomeBase = isHomeBase;
        this.icon = icon;
    }
}
