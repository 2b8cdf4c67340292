package com.ai.addx.model.response;

import java.io.Serializable;
import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class ThumbsFeedbackOption extends BaseResponse implements Serializable {
    public String title;
    public boolean isSelected;
    /** The option's code, sent back with the feedback. */
    public int code;
    /** The input hint shown while this option is the latest ticked. */
    public String placeholderText;

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
