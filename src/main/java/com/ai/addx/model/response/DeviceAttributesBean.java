/*
 * Serializable holder for one device's attributes, keyed by serial number: fixed and real-time
 * attribute objects plus a list of modifiable ones, all typed by classes nested in
 * DeviceAttributesResponse.
 */
package com.ai.addx.model.response;

import java.io.Serializable;
import java.util.List;

public final class DeviceAttributesBean implements Serializable {
    /**
     * Java serialization of this bean succeeds only if the referenced nested types are also
     * Serializable.
     */
    private DeviceAttributesResponse.FixedAttributes fixedAttributes;

    private String serialNumber;

    /**
     * The list is held by reference; the setter stores whatever is passed, null included.
     */
    private List<DeviceAttributesResponse.Modifiable> modifiableAttributes;

    private DeviceAttributesResponse.RealTimeAttributes realTimeAttributes;

    /**
     * Leaves every field null until its setter is called.
     */
    public DeviceAttributesBean() {
    }

    public final DeviceAttributesResponse.FixedAttributes getFixedAttributes() {
        return this.fixedAttributes;
    }

    public final List<DeviceAttributesResponse.Modifiable> getModifiableAttributes() {
        return this.modifiableAttributes;
    }

    public final DeviceAttributesResponse.RealTimeAttributes getRealTimeAttributes() {
        return this.realTimeAttributes;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setFixedAttributes(DeviceAttributesResponse.FixedAttributes fixedAttributes) {
        this.fixedAttributes = fixedAttributes;
    }

    public final void setModifiableAttributes(List<DeviceAttributesResponse.Modifiable> modifiableAttributes) {
        this.modifiableAttributes = modifiableAttributes;
    }

    public final void setRealTimeAttributes(DeviceAttributesResponse.RealTimeAttributes realTimeAttributes) {
        this.realTimeAttributes = realTimeAttributes;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
