package com.ai.addx.model.request;

/** Asks the cloud to keep this device awake for a while longer. */
public class KeepAliveEntry extends BaseEntry {
    public String serialNumber;

    public KeepAliveEntry() {
    }

    public KeepAliveEntry(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
