package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class GetOtaStatueResponse extends BaseResponse {


    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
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

    public static class OtaStatus implements com.ai.addx.model.JsonBean {
    }
}
