/*
 * Request body that adds only a home id to BaseEntry, for listing that home's scene modes.
 */
package com.a4x.ixlevan.feature;

import com.ai.addx.model.request.BaseEntry;

public final class SceneModesRequest extends BaseEntry {
    private Integer homeId;

    public final Integer getHomeId() {
        return this.homeId;
    }

    public final void setHomeId(Integer homeId) {
        this.homeId = homeId;
    }
}
