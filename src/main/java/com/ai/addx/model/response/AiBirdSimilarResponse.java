package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class AiBirdSimilarResponse extends BaseResponse {
    /** The birds the cloud finds similar to an event's bird, in its order. */
    public List<BirdModel> data;

    public List<BirdModel> getData() {
        return data;
    }
}
