package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

/** The user's plan groups with the devices in each, in the order the user arranged them. */
public class VipManagerResponse extends BaseResponse {


    public List<VimManagerBean> data;

    public List<VimManagerBean> getData() {
        return data;
    }

    public void setData(List<VimManagerBean> data) {
        this.data = data;
    }
}
