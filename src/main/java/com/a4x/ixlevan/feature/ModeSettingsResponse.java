/*
 * Adds a nullable ModeSettingsData payload to BaseResponse; SecurityModeSubscriber passes it
 * downstream only when the result code is 0.
 */
package com.a4x.ixlevan.feature;

import androidx.annotation.Nullable;

import com.ai.addx.model.response.BaseResponse;

public final class ModeSettingsResponse extends BaseResponse {
    @Nullable
    private ModeSettingsData data;

    @Nullable
    public final ModeSettingsData getData() {
        return this.data;
    }

    public final void setData(@Nullable ModeSettingsData data) {
        this.data = data;
    }
}
