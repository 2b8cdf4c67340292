/*
 * Pairs an Integer locationId with a String serialNumber on top of BaseEntry; both are public and
 * start as null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class RebindLocationEntry extends BaseEntry {
    /**
     * Integer here, matching the type of the locationId field in QrCodeEntry.
     */
    public Integer locationId;
    public String serialNumber;

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
