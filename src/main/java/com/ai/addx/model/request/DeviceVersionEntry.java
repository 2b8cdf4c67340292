package com.ai.addx.model.request;

import com.ai.addx.model.request.BaseEntry;

/** A device and the firmware it runs, for asking which versions it needs. */
public class DeviceVersionEntry extends BaseEntry {
    public String serialNumber;
    public String firmwareId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }
}
