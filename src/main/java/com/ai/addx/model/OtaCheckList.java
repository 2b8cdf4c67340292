package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/**
 * A device's firmware check: the newest firmware, its size in bytes and release notes. In
 * firmwareStatus bit 0 means an update is available and bit 3 that it is forced.
 */
public class OtaCheckList implements JsonBean {
    public int firmwareStatus;
    public String newestFirmwareId;
    public long size;
    public List<String> releaseNote;

    public int getFirmwareStatus() {
        return firmwareStatus;
    }

    public void setFirmwareStatus(int firmwareStatus) {
        this.firmwareStatus = firmwareStatus;
    }

    public String getNewestFirmwareId() {
        return newestFirmwareId;
    }

    public void setNewestFirmwareId(String newestFirmwareId) {
        this.newestFirmwareId = newestFirmwareId;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public List<String> getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(List<String> releaseNote) {
        this.releaseNote = releaseNote;
    }
}
