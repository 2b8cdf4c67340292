/*
 * The response itself adds no fields. It only nests DoorBellRingKey, a pair of string id and url
 * that start out null.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class VoiceReiceverResponse extends BaseResponse {


    public static class DoorBellRingKey implements com.ai.addx.model.JsonBean {
        public String id;
        public String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
