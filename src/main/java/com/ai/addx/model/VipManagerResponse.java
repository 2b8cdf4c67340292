package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class VipManagerResponse extends BaseResponse {


    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public String forEachIndexed;

        public String getForEachIndexed() {
            return forEachIndexed;
        }

        public void setForEachIndexed(String forEachIndexed) {
            this.forEachIndexed = forEachIndexed;
        }
    }
}
