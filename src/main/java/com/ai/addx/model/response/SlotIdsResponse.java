package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

/** The ids of the ad slots the app may fill. */
public class SlotIdsResponse extends BaseResponse {
    public List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
