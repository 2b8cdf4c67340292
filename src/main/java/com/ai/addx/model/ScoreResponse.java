/*
 * Answer of a score call whose data carries one flag, satisfied, next to BaseResponse's fields.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class ScoreResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * A primitive boolean, so it reads false when never set rather than null.
         */
        public boolean satisfied;

        public boolean getSatisfied() {
            return satisfied;
        }

        public void setSatisfied(boolean satisfied) {
            this.satisfied = satisfied;
        }
    }
}
