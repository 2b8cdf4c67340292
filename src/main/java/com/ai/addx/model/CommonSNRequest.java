/*
 * Request body that carries only a device serial number. It is built either empty and filled
 * through the setter, or directly from the number.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class CommonSNRequest extends BaseEntry {
    public String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public CommonSNRequest() {
    }

    /**
     * Sets the serial number in one step; the no-argument constructor leaves it null.
     */
    public CommonSNRequest(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
