/*
 * Request naming a device by serial number together with a point id.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class CommonPreLocationEntry extends BaseEntry {
    public String serialNumber;
    /**
     * Primitive int, so it reads 0 until set and can never be null, unlike the boxed ids in other
     * entries.
     */
    public int pointId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }
}
