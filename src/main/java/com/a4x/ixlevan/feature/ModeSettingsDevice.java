/*
 * Serializable description of one camera within a mode's settings. It holds its serial number,
 * name, icon, status and online values, plus the attributes that can be changed for this camera.
 * Instances are listed in ModeSettingsData.cameraList. The class does no validation or conversion:
 * every field is a nullable reference that stays null until its setter runs, and the list is kept
 * as the reference passed in.
 */
package com.a4x.ixlevan.feature;

import com.ai.addx.model.response.DeviceAttributesResponse;

import java.io.Serializable;
import java.util.List;

public final class ModeSettingsDevice implements Serializable {
    private String serialNumber;
    /**
     * Raw Integer values with no interpretation in this class, so unboxing a null would throw.
     */
    private Integer deviceStatus;
    private Integer online;
    private String deviceName;
    private String icon;
    /**
     * The per-camera counterpart of ModeSettingsData's mode-level attribute list.
     */
    private List<DeviceAttributesResponse.Modifiable> modifiableAttributes;

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final Integer getDeviceStatus() {
        return this.deviceStatus;
    }

    public final void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public final Integer getOnline() {
        return this.online;
    }

    public final void setOnline(Integer online) {
        this.online = online;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final List<DeviceAttributesResponse.Modifiable> getModifiableAttributes() {
        return this.modifiableAttributes;
    }

    public final void setModifiableAttributes(List<DeviceAttributesResponse.Modifiable> modifiableAttributes) {
        this.modifiableAttributes = modifiableAttributes;
    }
}
