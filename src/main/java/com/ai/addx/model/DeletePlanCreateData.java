/*
 * Request body naming a device by serial number and a week index. It is built empty and filled
 * through setters, or in one step with both values.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class DeletePlanCreateData extends com.ai.addx.model.request.BaseEntry {
    public String serialNumber;
    /**
     * Boxed Integer, so the value stays null when unset rather than 0.
     */
    public Integer weekIndex;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(Integer weekIndex) {
        this.weekIndex = weekIndex;
    }

    public DeletePlanCreateData() {
    }

    /**
     * Takes both values in field order: serial number, then week index.
     */
    public DeletePlanCreateData(String serialNumber, Integer weekIndex) {
        this.serialNumber = serialNumber;
        this.weekIndex = weekIndex;
    }
}
