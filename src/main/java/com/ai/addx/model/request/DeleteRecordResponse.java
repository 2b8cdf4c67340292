/*
 * Response to a record delete; its Data holds a single removed value as text, and data stays null
 * until set.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class DeleteRecordResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public String removed;

        public String getRemoved() {
            return removed;
        }

        public void setRemoved(String removed) {
            this.removed = removed;
        }
    }
}
