package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class VideoSearchOptionResponse extends BaseResponse {


    public TagBean data;

    public TagBean getData() {
        return data;
    }

    public void setData(TagBean data) {
        this.data = data;
    }

    public static class OptionDevice implements com.ai.addx.model.JsonBean {
    }

    public static class OptionTag implements com.ai.addx.model.JsonBean {
    }

    public static class TagBean implements com.ai.addx.model.JsonBean {

    }
}
