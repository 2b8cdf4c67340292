package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class UserSnResponseData extends BaseResponse {


    public static class DeviceApInfo implements com.ai.addx.model.JsonBean {
    }
}
