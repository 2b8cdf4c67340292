package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class ThumbOptionFeedbackData implements JsonBean {
    public List<Object> list;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
