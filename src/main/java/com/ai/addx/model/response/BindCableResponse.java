package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class BindCableResponse extends BaseResponse {


    public static class BindCableData implements com.ai.addx.model.JsonBean {
    }

    public static class Data implements com.ai.addx.model.JsonBean {
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
    }
}
