/*
 * Bird search response whose data holds matchList, the BirdSearchedModel entries found, each with
 * a standard name and a match name.
 */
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
        /**
         * Null until set, so check it before iterating.
         */
        public List<BirdSearchedModel> matchList;

        public List<BirdSearchedModel> getMatchList() {
            return matchList;
        }

        public void setMatchList(List<BirdSearchedModel> matchList) {
            this.matchList = matchList;
        }
    }
}
