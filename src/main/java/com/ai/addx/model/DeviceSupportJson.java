package com.ai.addx.model;

/** Extra capabilities that a device reports as JSON; a field the device leaves out is null. */
public class DeviceSupportJson implements JsonBean {
    /** 1 when the device has an SD-card slot, 0 when not; null (not reported) means it has one. */
    public Integer supportSDCardslot;

    public Integer getSupportSDCardslot() {
        return supportSDCardslot;
    }

    public void setSupportSDCardslot(Integer supportSDCardslot) {
        this.supportSDCardslot = supportSDCardslot;
    }

    public boolean supportSDCardslot() {
        return supportSDCardslot == null || supportSDCardslot == 1;
    }
}
