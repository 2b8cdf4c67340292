package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SettingOptionsResponse extends BaseResponse {


    public static class CooldownInSBean implements com.ai.addx.model.JsonBean {
    }
}
