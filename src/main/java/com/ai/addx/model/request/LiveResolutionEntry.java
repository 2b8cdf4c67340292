/*
 * Holds a time window as two Long values, startTime and endTime, plus String liveResolution and
 * serialNumber, on top of BaseEntry.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class LiveResolutionEntry extends BaseEntry {
    /**
     * Nothing here checks that startTime comes before endTime or that either is set; both are
     * boxed and start as null.
     */
    public Long startTime;
    public Long endTime;
    public String liveResolution;
    public String serialNumber;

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
}
