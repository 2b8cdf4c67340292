package com.ai.addx.model.request;

/** Asks which bind course (help request id) fits the scanned device. */
public class BindCourseEntry extends BaseEntry {
    public String serialNumber;
    public String bindCode;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }
}
