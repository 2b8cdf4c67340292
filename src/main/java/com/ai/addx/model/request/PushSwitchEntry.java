/*
 * Pairs a String serialNumber with a Boolean switchOn on top of BaseEntry.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class PushSwitchEntry extends BaseEntry {
    public String serialNumber;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set.
     */
    public Boolean switchOn;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(Boolean switchOn) {
        this.switchOn = switchOn;
    }
}
