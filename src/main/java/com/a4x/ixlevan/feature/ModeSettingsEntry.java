/*
 * Request body for fetching the settings of one security mode. It adds the home id, the selected
 * mode id and a preset flag to BaseEntry. All three are nullable boxed values, and
 * SecurityModeOnSubscribe fills them with a preset of false.
 */
package com.a4x.ixlevan.feature;

import androidx.annotation.Nullable;

import com.ai.addx.model.request.BaseEntry;

public final class ModeSettingsEntry extends BaseEntry {
    @Nullable
    private Integer homeId;
    @Nullable
    private Integer selectedModeId;
    @Nullable
    private Boolean isPreset;

    @Nullable
    public final Integer getHomeId() {
        return homeId;
    }

    public final void setHomeId(@Nullable Integer homeId) {
        this.homeId = homeId;
    }

    @Nullable
    public final Integer getSelectedModeId() {
        return selectedModeId;
    }

    public final void setSelectedModeId(@Nullable Integer selectedModeId) {
        this.selectedModeId = selectedModeId;
    }

    /**
     * Returns a Boolean that may be null, so using it directly in a boolean condition can throw
     * NullPointerException.
     */
    @Nullable
    public final Boolean isPreset() {
        return isPreset;
    }

    public final void setPreset(@Nullable Boolean preset) {
        isPreset = preset;
    }
}
