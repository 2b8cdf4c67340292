/*
 * Data carries an eject flag, a Long id and an untyped list, next to top-level video and image
 * strings.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class GiveAMarkResponse extends BaseResponse {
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

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Primitive, so false in a new Data; its getter is named getEject rather than isEject.
         */
        public boolean eject;
        public Long id;
        /**
         * List<Object>: elements come back untyped, so each needs a cast or conversion before use.
         */
        public List<Object> list;

        public boolean getEject() {
            return eject;
        }
        public void setEject(boolean eject) {
            this.eject = eject;
        }

        public Long getId() {
            return id;
        }
        public void setId(Long id) {
            this.id = id;
        }

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }
    }
}
