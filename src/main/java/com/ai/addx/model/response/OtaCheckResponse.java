/*
 * Data wraps one OtaCheckList under list, so reading it takes two steps, getData().getList(), and
 * either step can return null.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class OtaCheckResponse extends BaseResponse {


    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        /**
         * Fully qualified to com.ai.addx.model, since that type is not imported here.
         */
        public com.ai.addx.model.OtaCheckList list;

        public com.ai.addx.model.OtaCheckList getList() {
            return list;
        }

        public void setList(com.ai.addx.model.OtaCheckList list) {
            this.list = list;
        }
    }
}
