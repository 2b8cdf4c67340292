/*
 * Response with video and image strings at the top level and a data object that holds one enable
 * flag.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

public class ExtensionResponse extends BaseResponse {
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

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The flag is a primitive boolean, so an absent value reads false.
     */
    public static class Data implements com.ai.addx.model.JsonBean {
        /** Whether the feature this extension asks about is on for the user. */
        public boolean enable;

        /**
         * Uses the is prefix that bean conventions give a boolean property, so bean tools see a
         * property named enable.
         */
        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
