package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

/** A device offered as a filter option in the library: its name, kind and whether it is bound. */
public class OptionDevice implements JsonBean {
    private String serialNumber;
    private String deviceName;
    private Integer modelCategory;
    private Integer roleId;
    private boolean bind;
    private boolean is4GDevice;

    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public Integer getModelCategory() { return modelCategory; }
    public void setModelCategory(Integer modelCategory) { this.modelCategory = modelCategory; }
    public Integer getRoleId() { return roleId; }
    public void setRoleId(Integer roleId) { this.roleId = roleId; }
    public boolean isBind() { return bind; }
    public void setBind(boolean bind) { this.bind = bind; }
    public boolean is4GDevice() { return is4GDevice; }
    public void set4GDevice(boolean is4GDevice) { this.is4GDevice = is4GDevice; }
}
