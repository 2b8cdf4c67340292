/*
 * Response whose data wraps one MagicPixBean under magicPix; it carries nothing else beside
 * BaseResponse's result and msg.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class AiCapabilityResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Named by its fully qualified type instead of an import; null until set.
         */
        public com.ai.addx.model.MagicPixBean magicPix;

        public com.ai.addx.model.MagicPixBean getMagicPix() {
            return magicPix;
        }

        public void setMagicPix(com.ai.addx.model.MagicPixBean magicPix) {
            this.magicPix = magicPix;
        }
    }
}
