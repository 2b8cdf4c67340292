/*
 * Request body that sets the floodlight brightness of the device named by serialNumber.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class UpdateFloodlightLuminance implements JsonBean {
    public String serialNumber;
    /**
     * An Integer wrapper; the two-argument constructor passes a null through unchanged, and the
     * empty constructor leaves both fields null for the setters to fill.
     */
    public Integer luminanceProcess;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getLuminanceProcess() {
        return luminanceProcess;
    }

    public void setLuminanceProcess(Integer luminanceProcess) {
        this.luminanceProcess = luminanceProcess;
    }

    public UpdateFloodlightLuminance() {
    }

    public UpdateFloodlightLuminance(String serialNumber, Integer luminanceProcess) {
        this.serialNumber = serialNumber;
        this.luminanceProcess = luminanceProcess;
    }
}
