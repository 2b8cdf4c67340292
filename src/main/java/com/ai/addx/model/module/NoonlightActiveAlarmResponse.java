package com.ai.addx.model.module;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class NoonlightActiveAlarmResponse extends BaseResponse {

}
