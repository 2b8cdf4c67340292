/*
 * Carries a MagicPixBean, a device code and a library version string as public fields with
 * accessors; all stay null until set, and the setter stores the bean reference it is given.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.MagicPixBean;
import com.ai.addx.model.request.BaseEntry;

public class UpdateAiCapabilityEntry extends BaseEntry {
    public MagicPixBean magicPix;
    public String deviceCode;
    public String a4xAiLibVersion;

    public MagicPixBean getMagicPix() {
        return magicPix;
    }

    public void setMagicPix(MagicPixBean magicPix) {
        this.magicPix = magicPix;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getA4xAiLibVersion() {
        return a4xAiLibVersion;
    }

    public void setA4xAiLibVersion(String a4xAiLibVersion) {
        this.a4xAiLibVersion = a4xAiLibVersion;
    }
}
