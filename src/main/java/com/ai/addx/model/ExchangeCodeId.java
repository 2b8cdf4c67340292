/*
 * Request body that sends a redeemed code's id, optionally with a device serial number. Three
 * constructors set none, only the id, or both.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

/** The id a redeemed code answered with, and the device it was redeemed for. */
public class ExchangeCodeId extends BaseEntry {
    public String id;
    public String serialNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public ExchangeCodeId() {
    }

    /**
     * Sets only the id; serialNumber stays null.
     */
    public ExchangeCodeId(String id) {
        this.id = id;
    }

    /**
     * Sets the id first, then the serial number, in field order.
     */
    public ExchangeCodeId(String id, String serialNumber) {
        this.id = id;
        this.serialNumber = serialNumber;
    }
}
