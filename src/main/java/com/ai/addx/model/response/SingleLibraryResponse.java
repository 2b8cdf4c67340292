package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SingleLibraryResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /** The event's video id; empty when the trace has no recording. */
        public String videoEvent;

        public String getVideoEvent() {
            return videoEvent;
        }
    }
}
