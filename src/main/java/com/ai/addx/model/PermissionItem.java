/*
 * Pairs a permission name with an on/off flag; the only constructor takes both, name first, and
 * the setters let either change later.
 */
package com.ai.addx.model;

public class PermissionItem {
    private boolean enable;
    private String permissionName;

    public PermissionItem(String permissionName, boolean enable) {
        this.permissionName = permissionName;
        this.enable = enable;
    }

    public boolean getEnable() {
        return this.enable;
    }

    public String getPermissionName() {
        return this.permissionName;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }
}
