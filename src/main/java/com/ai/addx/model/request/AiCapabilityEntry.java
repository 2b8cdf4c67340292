package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AiCapabilityEntry extends BaseEntry {
    public Integer deviceCode;
    public Integer a4xAiLibVersion;

    public Integer getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(Integer deviceCode) {
        this.deviceCode = deviceCode;
    }

    public Integer getA4xAiLibVersion() {
        return a4xAiLibVersion;
    }

    public void setA4xAiLibVersion(Integer a4xAiLibVersion) {
        this.a4xAiLibVersion = a4xAiLibVersion;
    }
}
