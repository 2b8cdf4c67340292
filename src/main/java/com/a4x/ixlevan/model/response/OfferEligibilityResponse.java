/*
 * Extends BaseResponse with an OfferEligibilityData payload; getData returns null until setData
 * has been called.
 */
package com.a4x.ixlevan.model.response;

import com.ai.addx.model.response.BaseResponse;

public final class OfferEligibilityResponse extends BaseResponse {
    private OfferEligibilityData data;

    public final OfferEligibilityData getData() {
        return this.data;
    }

    public final void setData(OfferEligibilityData offerEligibilityData) {
        this.data = offerEligibilityData;
    }
}
