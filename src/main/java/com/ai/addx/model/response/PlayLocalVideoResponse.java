/*
 * Its data is a single String, passed through without parsing.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class PlayLocalVideoResponse extends BaseResponse {


    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
