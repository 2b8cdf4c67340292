/*
 * Cancel-share request naming a device by serial number together with a targetId, a boxed number
 * that stays null until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class CancelShareDeviceEntry extends BaseEntry {
    public String serialNumber;
    public Integer targetId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }
}
