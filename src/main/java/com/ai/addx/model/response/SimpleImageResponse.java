package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SimpleImageResponse extends BaseResponse {


    public static class Data implements com.ai.addx.model.JsonBean {
    }
}
