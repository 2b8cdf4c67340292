package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class BindApResponse extends BaseResponse {


    public static class DataBean implements com.ai.addx.model.JsonBean {
    }
}
