/*
 * Holds two strings, image and video, with plain getters and setters. Each string is null until it
 * is set.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class MagicPixBean implements JsonBean {
    public String image;
    public String video;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
