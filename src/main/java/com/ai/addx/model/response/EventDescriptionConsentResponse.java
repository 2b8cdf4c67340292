/*
 * Response whose data is a single Boolean; it may be null, so check it before unboxing.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class EventDescriptionConsentResponse extends BaseResponse {
    public Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
