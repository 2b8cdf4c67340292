/*
 * A time span of recorded video given by start and end Long values, both null until set.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class VideoSliceBean implements JsonBean {
    /**
     * No check ties the two values, so an endTime before startTime is stored as given.
     */
    public Long endTime;
    public Long startTime;

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
