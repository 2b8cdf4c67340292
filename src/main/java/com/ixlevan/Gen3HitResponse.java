/*
 * Base response whose data payload is a Gen3Hit, as returned by the gen3 hit query.
 */
package com.ixlevan;

import com.ai.addx.model.response.BaseResponse;

public final class Gen3HitResponse extends BaseResponse {
    private Gen3Hit data;

    public final Gen3Hit getData() {
        return this.data;
    }

    public final void setData(Gen3Hit gen3Hit) {
        this.data = gen3Hit;
    }
}
