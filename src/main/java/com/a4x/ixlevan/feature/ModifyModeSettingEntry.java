/*
 * Request body for saving a mode's settings. It carries the home id, the security mode id and a
 * list of per-camera AttributesEntry objects on top of BaseEntry. It plays the write-side role
 * that ModeSettingsEntry plays for reads. Fields are nullable and stored as given, with no
 * validation.
 */
package com.a4x.ixlevan.feature;

import com.ai.addx.model.request.AttributesEntry;
import com.ai.addx.model.request.BaseEntry;

import java.util.List;

public final class ModifyModeSettingEntry extends BaseEntry {
    private Integer homeId;
    private Integer securityModeId;
    private List<AttributesEntry> cameraList;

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

    public final List<AttributesEntry> getCameraList() {
        return this.cameraList;
    }

    public final void setCameraList(List<AttributesEntry> cameraList) {
        this.cameraList = cameraList;
    }
}
