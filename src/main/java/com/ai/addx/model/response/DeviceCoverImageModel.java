/*
 * One device's cover image: its serial number, the time of its last push and the URL of that
 * push's image.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class DeviceCoverImageModel implements JsonBean {
    public String serialNumber;
    /**
     * A primitive long, so an unset time reads 0; this class does not fix its unit.
     */
    public long lastPushTime;
    public String lastPushImageUrl;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getLastPushTime() {
        return lastPushTime;
    }

    public void setLastPushTime(long lastPushTime) {
        this.lastPushTime = lastPushTime;
    }

    public String getLastPushImageUrl() {
        return lastPushImageUrl;
    }

    public void setLastPushImageUrl(String lastPushImageUrl) {
        this.lastPushImageUrl = lastPushImageUrl;
    }
}
