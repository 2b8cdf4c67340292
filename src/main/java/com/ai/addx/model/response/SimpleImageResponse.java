package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

/** A QR code the cloud drew for binding: the image as base64. */
public class SimpleImageResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
