/*
 * Request body that adds a home id and a selected mode id to BaseEntry. Both are nullable boxed
 * values with no validation.
 */
package com.a4x.ixlevan.feature;

import com.ai.addx.model.request.BaseEntry;

public final class SecurityModesRequest extends BaseEntry {
    private Integer homeId;
    private Integer selectedModeId;

    public final Integer getHomeId() {
        return this.homeId;
    }

    public final void setHomeId(Integer homeId) {
        this.homeId = homeId;
    }

    public final Integer getSelectedModeId() {
        return this.selectedModeId;
    }

    public final void setSelectedModeId(Integer selectedModeId) {
        this.selectedModeId = selectedModeId;
    }
}
