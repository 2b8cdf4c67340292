package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class TierListResponseV2 extends BaseResponse {


    public static class DataBean implements com.ai.addx.model.JsonBean {
    }
}
