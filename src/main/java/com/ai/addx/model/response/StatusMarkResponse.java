/*
 * Holds a list of Data marks, each a status key with a click count, next to video and image
 * strings stored on the response itself rather than in each mark.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class StatusMarkResponse extends BaseResponse {
    public String video;
    public String image;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The list is null until set, and nothing here filters or merges repeated status keys.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /** One mark the user left: its key and how often it was clicked. */
    public static class Data implements com.ai.addx.model.JsonBean {
        public String statusKey;
        /**
         * A primitive int, so a mark with no count reads 0 rather than null.
         */
        public int clickTimes;

        public String getStatusKey() {
            return statusKey;
        }

        public void setStatusKey(String statusKey) {
            this.statusKey = statusKey;
        }

        public int getClickTimes() {
            return clickTimes;
        }

        public void setClickTimes(int clickTimes) {
            this.clickTimes = clickTimes;
        }
    }
}
