/*
 * Holds a camera's serial number, name, model category, role id, bind flag and admin flag in
 * private fields. Every field except admin has a getter and a setter.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

/** A camera that the library search can filter by. */
public class OptionDevice implements JsonBean {
    private String serialNumber;
    private String deviceName;
    /**
     * Integer, not int, so these two can be null; unboxing a null one throws NullPointerException.
     */
    private Integer modelCategory;
    private Integer roleId;
    private boolean bind;
    /** Whether the user is the camera's admin (only admins set activity zones). */
    private boolean admin;

    /**
     * admin has no setter, so a new instance holds false, and only code that writes the private
     * field by reflection can change it.
     */
    public boolean getAdmin() {
        return admin;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getModelCategory() {
        return modelCategory;
    }

    public void setModelCategory(Integer modelCategory) {
        this.modelCategory = modelCategory;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
