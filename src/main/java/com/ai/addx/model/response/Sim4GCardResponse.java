package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class Sim4GCardResponse extends BaseResponse {


    public static class Sim4GCardData implements com.ai.addx.model.JsonBean {
    }
}
