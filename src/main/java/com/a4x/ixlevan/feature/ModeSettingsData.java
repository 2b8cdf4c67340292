/*
 * Serializable holder for one home's security mode settings: the home and mode ids, the attributes
 * that can be changed at mode level, and one ModeSettingsDevice per camera. It reaches callers as
 * the payload of ModeSettingsResponse. It only stores fields, with no validation, and setters keep
 * the list references they are given.
 */
package com.a4x.ixlevan.feature;

import com.ai.addx.model.response.DeviceAttributesResponse;

import java.io.Serializable;
import java.util.List;

public final class ModeSettingsData implements Serializable {
    private Integer homeId;
    private Integer securityModeId;
    /**
     * Mode-level attributes, separate from the per-camera lists inside each ModeSettingsDevice
     * entry.
     */
    private List<DeviceAttributesResponse.Modifiable> modifiableAttributes;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ModeSettingsDevice> cameraList;

    public final Integer getHomeId() {
        return this.homeId;
    }

    public final void setHomeId(Integer homeId) {
        this.homeId = homeId;
    }

    public final Integer getSecurityModeId() {
        return this.securityModeId;
    }

    public final void setSecurityModeId(Integer securityModeId) {
        this.securityModeId = securityModeId;
    }

    public final List<DeviceAttributesResponse.Modifiable> getModifiableAttributes() {
        return this.modifiableAttributes;
    }

    public final void setModifiableAttributes(
            List<DeviceAttributesResponse.Modifiable> modifiableAttributes) {
        this.modifiableAttributes = modifiableAttributes;
    }

    public final List<ModeSettingsDevice> getCameraList() {
        return this.cameraList;
    }

    public final void setCameraList(List<ModeSettingsDevice> cameraList) {
        this.cameraList = cameraList;
    }
}
