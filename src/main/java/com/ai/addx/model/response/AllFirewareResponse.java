/*
 * Response whose data wraps a single untyped list, so callers must check or cast each element they
 * read.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class AllFirewareResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * List<Object> fixes no element type; nothing in this class sets one.
         */
        public List<Object> list;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }
    }
}
