package com.ai.addx.model.module;

import com.ai.addx.model.response.BaseResponse;

import java.util.List;

/** The Noonlight alarm state of each home that has one. */
public class NoonlightActiveAlarmResponse extends BaseResponse {
    public List<NoonlightStatus> data;

    public List<NoonlightStatus> getData() {
        return data;
    }

    public void setData(List<NoonlightStatus> data) {
        this.data = data;
    }
}
