package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class MergePushResponse extends BaseResponse {


    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public List<Object> list;
        public String let;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }

        public String getLet() {
            return let;
        }

        public void setLet(String let) {
            this.let = let;
        }
    }
}
