package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class UpdateAiCapabilityEntry extends BaseEntry {
    public String magicPix;
    public Integer deviceCode;
    public Integer a4xAiLibVersion;

    public String getMagicPix() {
        return magicPix;
    }

    public void setMagicPix(String magicPix) {
        this.magicPix = magicPix;
    }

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
