package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class PushSwitchEntry extends BaseEntry {
    public String serialNumber;
    public String switchOn;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(String switchOn) {
        this.switchOn = switchOn;
    }
}
