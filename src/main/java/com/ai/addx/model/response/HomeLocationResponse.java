/*
 * Its data is a list of HomeLocationBean; the setter keeps the given list itself, not a copy.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.HomeLocationBean;
import java.util.List;

public class HomeLocationResponse extends BaseResponse {
    public List<HomeLocationBean> data;

    public List<HomeLocationBean> getData() {
        return data;
    }

    public void setData(List<HomeLocationBean> data) {
        this.data = data;
    }
}
