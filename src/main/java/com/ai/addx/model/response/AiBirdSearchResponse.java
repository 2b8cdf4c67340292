package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class AiBirdSearchResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public List<Object> matchList;

        public List<Object> getMatchList() {
            return matchList;
        }

        public void setMatchList(List<Object> matchList) {
            this.matchList = matchList;
        }
    }
}
