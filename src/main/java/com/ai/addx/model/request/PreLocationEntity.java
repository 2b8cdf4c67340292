/*
 * Holds three public String fields, rotationPointName, serialNumber and coordinate, on top of
 * BaseEntry.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class PreLocationEntity extends BaseEntry {
    public String rotationPointName;
    public String serialNumber;
    /**
     * The coordinate is kept as one String, not as numbers, so callers format and parse it
     * themselves; nothing here checks its form.
     */
    public String coordinate;

    public String getRotationPointName() {
        return rotationPointName;
    }

    public void setRotationPointName(String rotationPointName) {
        this.rotationPointName = rotationPointName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
