package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class VoiceReiceverResponse extends BaseResponse {


    public static class DoorBellRingKey implements com.ai.addx.model.JsonBean {
    }
}
