/*
 * Request that sets the bird AI analysis and AI notification switches of one device, chosen by
 * serial number.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AiBirdUpdateEntry extends BaseEntry {
    public String serialNumber;
    /**
     * Both switches are boxed, so either can be left null while the other is set.
     */
    public Boolean aiAnalyzeSwitch;
    public Boolean aiNotifySwitch;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getAiAnalyzeSwitch() {
        return aiAnalyzeSwitch;
    }

    public void setAiAnalyzeSwitch(Boolean aiAnalyzeSwitch) {
        this.aiAnalyzeSwitch = aiAnalyzeSwitch;
    }

    public Boolean getAiNotifySwitch() {
        return aiNotifySwitch;
    }

    public void setAiNotifySwitch(Boolean aiNotifySwitch) {
        this.aiNotifySwitch = aiNotifySwitch;
    }
}
