/*
 * Holds serializable descriptive data for a device: model numbers, icons, MAC addresses, firmware
 * and AP info, Matter authorization and production flags, and a nested support bean. Every field
 * uses a reference or boxed type with plain getters and setters and no validation. The constructor
 * sets the two Boolean flags to FALSE, and every other field starts as null.
 */
package com.ai.addxbind.devicebind.model;

import java.io.Serializable;

/**
 * The class is not final, so it can be subclassed, but its final accessors cannot be overridden.
 */
public class BaseDeviceModel implements Serializable {
    private String apInfo;
    /**
     * DeviceSupportBean is itself Serializable, so serializing this model carries the bean along.
     */
    private DeviceSupportBean deviceSupportBean;
    private String displayModelNo;
    private String firmwareId;
    private String icon;
    private String macAddress;
    /**
     * The field is boxed, so a setter can still store null, and callers that unbox it must check
     * for null first.
     */
    private Boolean matterAuth;
    /**
     * It stays null until set, and unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer modelCategory;
    private String modelNo;
    private Boolean produced;
    private String smallIcon;
    private String wiredMacAddress;

    public BaseDeviceModel() {
        // The one shared FALSE value keeps both flags non-null on a fresh object, unlike all the
        // other fields.
        Boolean defaultValue = Boolean.FALSE;
        this.matterAuth = defaultValue;
        this.produced = defaultValue;
    }

    public final String getApInfo() {
        return this.apInfo;
    }

    public final DeviceSupportBean getDeviceSupportBean() {
        return this.deviceSupportBean;
    }

    public final String getDisplayModelNo() {
        return this.displayModelNo;
    }

    public final String getFirmwareId() {
        return this.firmwareId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final Boolean getMatterAuth() {
        return this.matterAuth;
    }

    public final Integer getModelCategory() {
        return this.modelCategory;
    }

    public final String getModelNo() {
        return this.modelNo;
    }

    public final Boolean getProduced() {
        return this.produced;
    }

    public final String getSmallIcon() {
        return this.smallIcon;
    }

    public final String getWiredMacAddress() {
        return this.wiredMacAddress;
    }

    public final void setApInfo(String apInfo) {
        this.apInfo = apInfo;
    }

    public final void setDeviceSupportBean(DeviceSupportBean deviceSupportBean) {
        this.deviceSupportBean = deviceSupportBean;
    }

    public final void setDisplayModelNo(String displayModelNo) {
        this.displayModelNo = displayModelNo;
    }

    public final void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Passing null here replaces the constructor's FALSE default.
     */
    public final void setMatterAuth(Boolean matterAuth) {
        this.matterAuth = matterAuth;
    }

    public final void setModelCategory(Integer modelCategory) {
        this.modelCategory = modelCategory;
    }

    public final void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public final void setProduced(Boolean produced) {
        this.produced = produced;
    }

    public final void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public final void setWiredMacAddress(String wiredMacAddress) {
        this.wiredMacAddress = wiredMacAddress;
    }
}
