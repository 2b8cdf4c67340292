/*
 * Holds a time span, a resolution, a serial number and a value/key pair as public fields with
 * accessors. All fields are boxed or text, so each is null until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SdcardPlaybackEntry extends BaseEntry {
    /**
     * startTime and endTime are stored as given; nothing here checks that the start comes before
     * the end or fixes their unit.
     */
    public Long startTime;
    public Long endTime;
    public String liveResolution;
    public String serialNumber;
    public Integer value;
    public String key;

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

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SdcardPlaybackEntry() {
    }

    /**
     * Fills only serialNumber; times, resolution, value and key stay null.
     */
    public SdcardPlaybackEntry(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
