/*
 * Capability query carrying a device code and the a4xAiLibVersion string, both text that stays
 * null until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AiCapabilityEntry extends BaseEntry {
    public String deviceCode;
    public String a4xAiLibVersion;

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
