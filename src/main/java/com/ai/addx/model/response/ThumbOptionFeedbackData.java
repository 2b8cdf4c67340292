package com.ai.addx.model.response;

import java.io.Serializable;
import java.util.List;
import com.ai.addx.model.JsonBean;

/** The thumbs feedback sheet the cloud sends: its title and the reasons to tick. */
public class ThumbOptionFeedbackData implements JsonBean, Serializable {
    public String title;
    public List<ThumbsFeedbackOption> options;

    public String getTitle() {
        return title;
    }

    public List<ThumbsFeedbackOption> getOptions() {
        return options;
    }
}
