/*
 * Holds a queue id and a device serial number as public text fields with accessors; both stay null
 * until set, and neither is checked.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SDCardEntry extends BaseEntry {
    public String queueId;
    public String serialNumber;

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
