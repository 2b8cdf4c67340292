package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class SlotIdsResponse extends BaseResponse {

}
