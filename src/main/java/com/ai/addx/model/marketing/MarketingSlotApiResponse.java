package com.ai.addx.model.marketing;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class MarketingSlotApiResponse extends BaseResponse {

}
