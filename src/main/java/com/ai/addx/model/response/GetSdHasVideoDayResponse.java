/*
 * Data carries a single string, videoInfo. No field here refers to the nested DayVideoInfo type,
 * so turning videoInfo into DayVideoInfo objects is left to callers. Each DayVideoInfo pairs a
 * hasVideo flag with a startTime.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class GetSdHasVideoDayResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public String videoInfo;

        public String getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(String videoInfo) {
            this.videoInfo = videoInfo;
        }

        /** One day of the month's list held in videoInfo (JSON): whether it has video and when. */
        public static class DayVideoInfo implements com.ai.addx.model.JsonBean {
            public boolean hasVideo;
            /**
             * long, and 0 when a DayVideoInfo is created and not set; the class applies no time
             * zone or unit.
             */
            public long startTime;

            public boolean isHasVideo() {
                return hasVideo;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }
        }
    }
}
