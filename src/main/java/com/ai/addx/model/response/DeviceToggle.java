/*
 * Pairs a String-keyed map with a single boolean; setDevices keeps the caller's map reference and
 * getDevices returns that same object, so edits on either side show through.
 */
package com.ai.addx.model.response;

import java.util.Map;

public final class DeviceToggle {
    private Map<String, Boolean> devices;
    private boolean enable;

    public final Map<String, Boolean> getDevices() {
        return this.devices;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    public final void setDevices(Map<String, Boolean> devices) {
        this.devices = devices;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }
}
