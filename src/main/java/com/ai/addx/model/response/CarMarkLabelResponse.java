/*
 * Response whose data is a list of CarReIdBean entries, declared without accessors.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.request.CarReIdBean;
import com.ai.addx.model.response.BaseResponse;

/** The user's vehicle labels. */
public class CarMarkLabelResponse extends BaseResponse {
    /**
     * Read and set directly; null until set.
     */
    public List<CarReIdBean> data;
}
