/*
 * Wraps a Data object whose list holds ZoneBean entries. Reaching a zone takes getData and then
 * getList, and either step may return null.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.response.BaseResponse;

public class ZoneGetResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public List<ZoneBean> list;

        public List<ZoneBean> getList() {
            return list;
        }

        public void setList(List<ZoneBean> list) {
            this.list = list;
        }
    }
}
