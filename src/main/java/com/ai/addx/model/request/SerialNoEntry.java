/*
 * Names one device by serial number, with an optional time span, resolution and two clear flags,
 * all as public fields with accessors. Three constructors fill none, one or three of the fields;
 * the rest stay null.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SerialNoEntry extends BaseEntry {
    public Long startTime;
    public Long endTime;
    public String liveResolution;
    public String serialNumber;
    /**
     * clearData and clearShare are boxed Booleans, so null (unset) is a third state besides true
     * and false.
     */
    public Boolean clearData;
    public Boolean clearShare;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getLiveResolution() {
        return liveResolution;
    }

    public void setLiveResolution(String liveResolution) {
        this.liveResolution = liveResolution;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getClearData() {
        return clearData;
    }

    public void setClearData(Boolean clearData) {
        this.clearData = clearData;
    }

    public Boolean getClearShare() {
        return clearShare;
    }

    public void setClearShare(Boolean clearShare) {
        this.clearShare = clearShare;
    }

    public SerialNoEntry() {
    }

    public SerialNoEntry(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * For example, new SerialNoEntry("sn", true, null) sets clearData to TRUE and leaves
     * clearShare null; the time fields and resolution stay null.
     */
    public SerialNoEntry(String serialNumber, Boolean clearData, Boolean clearShare) {
        this.serialNumber = serialNumber;
        this.clearData = clearData;
        this.clearShare = clearShare;
    }
}
