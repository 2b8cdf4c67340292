/*
 * Data carries two strings, videoSlices and earliestVideoSlice, stored as text with no parsing
 * here.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SdcardPlaybackResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Whatever list or structure these hold stays encoded in the string, so callers decode it
         * themselves before use. A new Data leaves both null.
         */
        public String videoSlices;
        public String earliestVideoSlice;

        public String getVideoSlices() {
            return videoSlices;
        }

        public void setVideoSlices(String videoSlices) {
            this.videoSlices = videoSlices;
        }

        public String getEarliestVideoSlice() {
            return earliestVideoSlice;
        }

        public void setEarliestVideoSlice(String earliestVideoSlice) {
            this.earliestVideoSlice = earliestVideoSlice;
        }
    }
}
