/*
 * Request body that turns a device's timed sleep on or off, naming the device by its serial
 * number.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

/** The timed sleep switch of a device: enable 1 on, 0 off. */
public class SleepPlanData extends BaseEntry {
    public String serialNumber;
    public Integer enable;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public SleepPlanData() {
    }

    /**
     * The int argument is boxed into the Integer field, so an object built with this constructor
     * never holds a null enable.
     */
    public SleepPlanData(String serialNumber, int enable) {
        this.serialNumber = serialNumber;
        this.enable = enable;
    }
}
