package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class ProductDescReponse extends BaseResponse {


    public static class DataBean implements com.ai.addx.model.JsonBean {
    }

    public static class ProductDesc implements com.ai.addx.model.JsonBean {
    }
}
